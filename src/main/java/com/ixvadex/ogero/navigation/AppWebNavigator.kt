package com.ixvadex.ogero.navigation

import android.net.Uri
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.api.dto.MenuDTO
import com.ixvadex.ogero.data.relay.TabRedirectionRelay

/**
 * Turns the site's links to the signed-in account pages into the app's own navigation. The web
 * views ask it about every link before loading it.
 */
class AppWebNavigator(
    private val tabRedirectionRelay: BehaviorRelay<TabRedirectionRelay>,
    private val appNavigator: AppNavigator,
    private val dataHolder: DataHolder
) {

    /**
     * A link to one of the account menu pages (DataHolder.menuItems) selects that page's tab: the
     * item's Identifier goes to the tab-redirection relay, which MainActivity and
     * MyAccountFragment follow. Returns true when it took the link, false when the web view should
     * load it.
     *
     * openMain brings the main screen to the front so the tab shows. A web view that is itself part
     * of the main screen (the home dashboard) passes false: the main screen already follows the
     * relay.
     */
    fun handleRedirection(url: String?, openMain: Boolean = true): Boolean {
        val link = url?.let { Uri.parse(it) } ?: return false
        val menuItem = dataHolder.menuItems.firstOrNull { isSamePage(link, it) } ?: return false
        tabRedirectionRelay.accept(TabRedirectionRelay(menuItem.id))
        if (openMain) appNavigator.main()
        return true
    }

    /**
     * Same host and path (a trailing slash aside), and the link carries every query parameter of
     * the item's URL with the same value. The link may carry more, such as the session or the
     * language.
     */
    private fun isSamePage(link: Uri, menuItem: MenuDTO): Boolean {
        val itemUrl = menuItem.url as String? ?: return false
        val page = Uri.parse(itemUrl)
        if (!link.isHierarchical || !page.isHierarchical) return false
        return link.host.equals(page.host, ignoreCase = true) &&
                link.path.orEmpty().trimEnd('/') == page.path.orEmpty().trimEnd('/') &&
                page.queryParameterNames.all { link.getQueryParameter(it) == page.getQueryParameter(it) }
    }
}
