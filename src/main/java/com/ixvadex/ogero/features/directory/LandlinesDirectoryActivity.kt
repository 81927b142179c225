/*
 * Hosts the landline directory screen: it sets a layout with the default toolbar and no loading
 * wrapper, shows an up arrow and a title, and fills the ViewPager with a pager adapter built for
 * the session's language. vPager is lazy, so findViewById runs only after setContentView has set
 * the layout.
 */
package com.ixvadex.ogero.features.directory

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.R

class LandlinesDirectoryActivity : BaseActivity() {
    private val vPager: ViewPager by lazy { findViewById<ViewPager>(R.id.view_pager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            R.layout.activity_landlines_directory,
            wrapLoading = false,
            wrapToolbar = true,
            toolbarLayoutId = R.layout.toolbar_default
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.landlines_directory)
        setupTabs()
    }

    private fun setupTabs() {
        vPager.adapter = LandlinesDirectoryPagerAdapter(
            this,
            supportFragmentManager, sessionRepository.language
        )
    }
}
