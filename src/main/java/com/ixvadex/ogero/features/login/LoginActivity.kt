/*
 * Shows the login screen as tabs bound to a LoginPagerAdapter pager, with an explore action that
 * leaves without signing in. onCreate sets the content view before setupTabs and the click
 * listener, because the lazy views call findViewById on first access. The injected DataHolder flag
 * can open the pager on its second page once.
 */
package com.ixvadex.ogero.features.login

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.features.main.MainActivity
import com.ixvadex.ogero.util.hideKeyboard

import javax.inject.Inject

class LoginActivity : BaseActivity() {

    @Inject
    lateinit var dataHolder: DataHolder
    @Inject
    lateinit var sessionRepo: SessionRepository

    /**
     * These lookups run on first read, which must come after setContentView.
     */
    private val tabs: TabLayout by lazy { findViewById<TabLayout>(R.id.tab_layout) }
    private val vPager: ViewPager by lazy { findViewById<ViewPager>(R.id.view_pager) }
    private val exploreView: View by lazy { findViewById<View>(R.id.explore) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login, wrapLoading = false, wrapToolbar = true, toolbarLayoutId = R.layout.toolbar_login)
        setupTabs()
        exploreView.setOnClickListener { onExplore() }
    }

    private fun setupTabs() {
        vPager.adapter = LoginPagerAdapter(this, false, supportFragmentManager)
        tabs.setupWithViewPager(vPager)

        if (dataHolder.redirectToRegister) {
            // Index 1 is the second page. The flag is reset right away, so later launches open on
            // the first tab.
            vPager.currentItem = 1
            dataHolder.redirectToRegister = false
        }
    }

    private fun onExplore() {
        hideKeyboard(this)
        // The session is invalidated before MainActivity starts, and finish removes this screen so
        // Back does not return to it.
        sessionRepo.invalidateSession()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
