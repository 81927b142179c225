/*
 * Screen with swipeable About tabs and a menu for calling or sharing. onCreate sets the layout
 * inside the toolbar-with-tabs layout, then setupTabs binds a pager adapter built with the
 * session's language to the ViewPager. It then links the TabLayout to the pager, so the tabs take
 * the adapter's page titles.
 */
package com.ixvadex.ogero.features.about

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.R
import com.ixvadex.ogero.util.dial
import com.ixvadex.ogero.util.share

class AboutActivity : BaseActivity() {
    /**
     * Looked up lazily, so they must not be read before setContentView runs in onCreate.
     */
    private val tabs by lazy { findViewById<TabLayout>(R.id.tab_layout) }
    private val vPager by lazy { findViewById<ViewPager>(R.id.view_pager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about, wrapLoading = false, wrapToolbar = true, toolbarLayoutId = R.layout.toolbar_tabs)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.about_ogero)
        setupTabs()
    }

    private fun setupTabs() {
        // The session language is passed on so the adapter can build the first tab's link with it.
        vPager.adapter = AboutPagerAdapter(this, supportFragmentManager, sessionRepository.language)
        tabs.setupWithViewPager(vPager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_about, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Handled actions return true so the base class does not also process them.
            R.id.action_call -> {
                this.dial(R.string.main_contact_number)
                true
            }
            R.id.action_share -> {
                this.share(R.string.share_title, R.string.share_message)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
