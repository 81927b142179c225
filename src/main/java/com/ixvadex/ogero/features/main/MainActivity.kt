/*
 * Runs the app's main screen: a toolbar with a side drawer, a bottom bar of section buttons, and a
 * frame that shows one section fragment at a time. Every section change goes through
 * selectSection, which marks the matching bottom-bar child as selected and then swaps the fragment
 * and the toolbar parts to match. The selected child of the bottom bar is the only record of the
 * current section, and the back handling and the tab-redirection handler both read it again.
 * Drawer items open other activities, or web pages built from the session language. While resumed,
 * the screen listens to a shared relay that can move it to the account section or reload that
 * section's fragment.
 */
package com.ixvadex.ogero.features.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.api.WebsiteLinksGenerator
import com.ixvadex.ogero.data.relay.TabRedirectionRelay
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.features.about.AboutActivity
import com.ixvadex.ogero.features.about.RateOurServiceActivity
import com.ixvadex.ogero.features.articles.ArticlesActivity
import com.ixvadex.ogero.features.directory.LandlinesDirectoryActivity
import com.ixvadex.ogero.features.location.LocationsFragment
import com.ixvadex.ogero.features.login.NeedLoginFragment
import com.ixvadex.ogero.features.main.domain.UpdateUserPushUseCase
import com.ixvadex.ogero.features.settings.SettingsActivity
import com.ixvadex.ogero.util.dial
import com.ixvadex.ogero.util.findChild
import com.ixvadex.ogero.util.forEachChild
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

/**
 * The injected fields are lateinit, so onCreate throws if they are read before injection has run.
 */
class MainActivity : BaseActivity() {

    private val toolbarMain by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val toolbarImage by lazy { findViewById<ImageView>(R.id.image) }
    /**
     * Shown only for the location section; changeContent hides it for every other section.
     */
    val tabs by lazy { findViewById<TabLayout>(R.id.tab_layout) }

    private val drawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawer_layout) }
    private val navigationView by lazy { findViewById<NavigationView>(R.id.navigation_view) }

    /**
     * The ids of its child views double as section ids, so whichever child is selected tells which
     * section is showing.
     */
    private val bottomLayout by lazy { findViewById<LinearLayout>(R.id.bottom_layout) }
    /**
     * Dials the contact number; changeContent hides it only for the location section.
     */
    private val callButton by lazy { findViewById<View>(R.id.call_button) }
    private val homeButton by lazy { findViewById<View>(R.id.home) }
    private val askExpertButton by lazy { findViewById<View>(R.id.ask_expert) }
    private val accountButton by lazy { findViewById<View>(R.id.account) }
    private val servicesButton by lazy { findViewById<View>(R.id.services) }
    private val locationButton by lazy { findViewById<View>(R.id.location) }

    @Named("tab_redirection")
    @Inject
    lateinit var tabRedirectionRelay: BehaviorRelay<TabRedirectionRelay>
    /**
     * Set in onResume and disposed in onPause, so at most one subscription is live while the
     * screen is resumed.
     */
    private var relayDisposable: Disposable? = null

    @Inject
    lateinit var sessionRepo: SessionRepository
    @Inject
    lateinit var updateUserPush: UpdateUserPushUseCase
    @Inject
    lateinit var dataHolder: DataHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main, false, false, 0)
        setSupportActionBar(toolbarMain)
        setupNavigation()
        homeButton.setOnClickListener(this::onBottomSectionClick)
        askExpertButton.setOnClickListener(this::onBottomSectionClick)
        accountButton.setOnClickListener(this::onBottomSectionClick)
        servicesButton.setOnClickListener(this::onBottomSectionClick)
        locationButton.setOnClickListener(this::onBottomSectionClick)
        callButton.setOnClickListener {
            dial(R.string.main_contact_number)
        }
        // Read once and then cleared, so only the first onCreate after a sign-in from the app
        // opens the account section. A later recreation opens home, and selectSection replaces
        // whatever fragment was restored.
        if (dataHolder.loggingInFromApp) {
            selectSection(R.id.account)
            dataHolder.loggingInFromApp = false
        } else {
            selectSection(R.id.home)
        }
        // Both callbacks are empty, so the result and any error are dropped and nothing on screen
        // waits for this call.
        updateUserPush.execute(Unit, object : DefaultObserver<Unit>(appExceptionFactory, null) {
            override fun onError(e: AppException) {
            }

            override fun onNext(t: Unit) {
            }
        })
    }

    private fun setupNavigation() {
        val toggle = ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbarMain,
                R.string.open,
                R.string.close
        )
        // As a drawer listener, the toggle keeps its indicator in step with the drawer opening and
        // closing.
        drawerLayout.addDrawerListener(toggle)
        setHamburgerIcon(toggle, R.mipmap.ic_drawer)
        // Posting runs syncState only after the view's queued work, so it reads the drawer's
        // settled state rather than the state during creation.
        drawerLayout.post {
            toggle.syncState()
        }
        // Returning true reports the item as handled. The drawer closes after every item,
        // including ids that onNavItemSelected does not match.
        navigationView.setNavigationItemSelectedListener {
            onNavItemSelected(it.itemId)
            drawerLayout.close()
            true
        }
        toolbarMain.setNavigationOnClickListener {
            drawerLayout.open()
        }
        setUserInfo()
    }

    private fun setHamburgerIcon(drawerToggle: ActionBarDrawerToggle, @DrawableRes icRes: Int) {
        // With the drawer indicator off, the toggle shows the given drawable in its place, and the
        // click listener below opens or closes the drawer.
        drawerToggle.isDrawerIndicatorEnabled = false
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        drawerToggle.setHomeAsUpIndicator(icRes)
        drawerToggle.setToolbarNavigationClickListener {
            if (drawerLayout.isOpen()) drawerLayout.close() else drawerLayout.open()
        }
    }

    /**
     * Runs once during setup, so a later sign-in or sign-out does not change the header until the
     * activity is created again. With no current user the text is set to null and shows empty.
     */
    private fun setUserInfo() {
        navigationView.getHeaderView(0)?.findViewById<TextView>(R.id.user_email)?.text =
                sessionRepo.currentUser?.email
    }

    /**
     * An id with no branch does nothing. The web items build their link from the request type and
     * the session language and open it in WebViewActivity with a matching title.
     */
    private fun onNavItemSelected(itemId: Int) {
        when (itemId) {
            R.id.action_about -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }
            R.id.action_answers -> {
                val link = WebsiteLinksGenerator.buildLinkFrom(WebsiteLinksGenerator.Request.FAQS, sessionRepo.language)
                startActivity(WebViewActivity.newIntent(
                        this,
                        url = link,
                        title = getString(R.string.quick_answers)
                ))
            }
            R.id.action_bids -> {
                val link = WebsiteLinksGenerator.buildLinkFrom(WebsiteLinksGenerator.Request.BIDS, sessionRepo.language)
                startActivity(WebViewActivity.newIntent(
                        this,
                        url = link,
                        title = getString(R.string.bids)
                ))
            }
            R.id.action_deployment_plan -> {
                val link = WebsiteLinksGenerator.buildLinkFrom(WebsiteLinksGenerator.Request.DEPLOYMENT_PLAN, sessionRepo.language)
                startActivity(WebViewActivity.newIntent(
                        this,
                        url = link,
                        title = getString(R.string.deployment_plan)
                ))
            }
            R.id.action_directory -> {
                startActivity(Intent(this, LandlinesDirectoryActivity::class.java))
            }
            R.id.action_e_citizenship -> {
                startActivity(Intent(this, ArticlesActivity::class.java))
            }
            R.id.action_rate -> {
                startActivity(Intent(this, RateOurServiceActivity::class.java))
            }
            R.id.action_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
            R.id.action_speed_test -> {
                val link = WebsiteLinksGenerator.buildLinkFrom(WebsiteLinksGenerator.Request.SPEED_TEST, sessionRepo.language)
                startActivity(WebViewActivity.newIntent(
                        this,
                        url = link,
                        title = getString(R.string.speed_test)
                ))
            }
        }
    }

    /**
     * A tap on the button that is already selected is ignored, so the section's fragment is not
     * rebuilt.
     */
    private fun onBottomSectionClick(v: View) {
        if (!v.isSelected) {
            selectSection(v.id)
        }
    }

    //region MANAGE SECTIONS

    private fun enableSection(@IdRes id: Int) {
        // Selects the child whose id matches and deselects the rest; an id that matches no child
        // leaves none selected.
        bottomLayout.forEachChild {
            it.isSelected = it.id == id
        }
    }

    /**
     * Each branch sets the title, logo, tabs and call button, so nothing from the previous section
     * carries over. Home and account clear the title so the toolbar image stands alone. An unknown
     * id changes nothing.
     */
    private fun changeContent(id: Int) {
        when (id) {
            R.id.home -> {
                supportActionBar?.title = ""
                toolbarImage.visibility = View.VISIBLE
                tabs.visibility = View.GONE
                callButton.visibility = View.VISIBLE
                replaceFragment(HomeFragment())
            }
            R.id.ask_expert -> {
                supportActionBar?.setTitle(R.string.ask_our_experts)
                toolbarImage.visibility = View.GONE
                tabs.visibility = View.GONE
                callButton.visibility = View.VISIBLE
                replaceFragment(AskExpertFragment())
            }
            R.id.account -> {
                supportActionBar?.title = ""
                toolbarImage.visibility = View.VISIBLE
                tabs.visibility = View.GONE
                callButton.visibility = View.VISIBLE
                // Any blank token, empty or spaces only, counts as signed out and shows
                // NeedLoginFragment.
                if (sessionRepo.accessToken.isNotBlank()) {
                    replaceFragment(MyAccountFragment())
                } else {
                    replaceFragment(NeedLoginFragment())
                }
            }
            R.id.services -> {
                supportActionBar?.setTitle(R.string.our_services)
                toolbarImage.visibility = View.GONE
                tabs.visibility = View.GONE
                callButton.visibility = View.VISIBLE
                replaceFragment(OurServicesFragment())
            }
            R.id.location -> {
                supportActionBar?.setTitle(R.string.locate_us)
                toolbarImage.visibility = View.GONE
                tabs.visibility = View.VISIBLE
                callButton.visibility = View.GONE
                replaceFragment(LocationsFragment())
            }
        }
    }

    /**
     * Always a new fragment instance. Committing with state loss lets this run after the state is
     * saved, for example from the relay handler, at the cost of the change being lost if the
     * activity is then restored.
     */
    private fun replaceFragment(frag: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.frame_layout, frag)
                .commitAllowingStateLoss()
    }

    //endregion

    //region Listeners

    private fun subscribeToTabRedirectionRelay() {
        // Each onResume subscribes again, and a BehaviorRelay replays its latest value to every
        // new subscriber, so one that came while paused is handled here. A handled one is cleared
        // to an empty id, else every resume would handle it again. An upstream error is mapped to
        // an empty id, which the handler below ignores.
        relayDisposable = tabRedirectionRelay
                .onErrorReturn { TabRedirectionRelay("") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ relay ->
                    if (relay.id.isNotEmpty()) {
                        // REFRESH_LOGIN only reloads the account fragment when that section
                        // is already showing; otherwise it falls through and the next check also
                        // skips it, so it never switches section.
                        if (relay.id == TabRedirectionRelay.REFRESH_LOGIN) {
                            // Only this screen takes this id.
                            tabRedirectionRelay.accept(TabRedirectionRelay(""))
                            // Refresh the account section if it is currently selected.
                            if (bottomLayout.findChild { it.isSelected }?.id == R.id.account) {
                                replaceFragment(MyAccountFragment())
                                return@subscribe
                            }
                        }
                        // Any other non-empty id opens the account section. This screen never
                        // clears REFRESH_HOME_LOGIN, so that id stays in the relay for others to
                        // read.
                        if (!(relay.id == TabRedirectionRelay.REFRESH_LOGIN || relay.id == TabRedirectionRelay.REFRESH_HOME_LOGIN)) {
                            // Switch to the account section unless it is already selected.
                            if (bottomLayout.findChild { it.isSelected }?.id != R.id.account) {
                                selectSection(R.id.account)
                            }
                            // Signed in, the account fragment selects the id's tab and clears it;
                            // the sign-in tab takes none.
                            if (sessionRepo.accessToken.isBlank()) tabRedirectionRelay.accept(TabRedirectionRelay(""))
                        }
                    }
                })
    }

    /**
     * Marks the bottom bar first, then shows the content. Both steps take the same id, so the bar
     * and the fragment always match.
     */
    private fun selectSection(@IdRes id: Int) {
        enableSection(id)
        changeContent(id)
    }

    //endregion

    //region LIFECYCLE

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes every result on to the fragment currently in the frame, whatever the request
        // code.
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.frame_layout)
                ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the dispose in onPause. Values that arrive while paused are not lost,
        // because the relay replays its latest value here.
        subscribeToTabRedirectionRelay()
    }

    override fun onPause() {
        super.onPause()
        // Stops delivery while paused, so the handler never swaps fragments for a screen that is
        // not showing.
        relayDisposable?.dispose()
    }

    //endregion

    //region ON BACK PRESS
    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home item counts as a back press, so it also returns to home or asks
        // before exiting.
        if (item.itemId == android.R.id.home) {
            handleBackPress()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleBackPress() {
        // Off home, back always returns to home first, even with the drawer open. On home, back
        // closes an open drawer, and only when the drawer is closed does it ask before exiting.
        if (bottomLayout.findChild { it.isSelected }?.id == R.id.home) {
            if (drawerLayout.isOpen()) {
                drawerLayout.close()
            } else {
                showConfirmExit()
            }
        } else {
            selectSection(R.id.home)
        }
    }

    private fun showConfirmExit() {
        // Only "yes" finishes the activity. The null listener on "no" just dismisses the dialog.
        AlertDialog.Builder(this)
                .setMessage(R.string.confirm_exit_app)
                .setPositiveButton(R.string.yes) { _, _ -> finish() }
                .setNegativeButton(R.string.no, null)
                .show()
    }
    //endregion
}
