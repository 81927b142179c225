package com.ixvadex.ogero.features.settings

import android.os.Bundle
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.R

/**
 * Holds SettingsFragment under the app's toolbar, with an up button back to the drawer's screen.
 */
class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings, false, true, R.layout.toolbar_default)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.settings)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings_container, SettingsFragment())
                .commit()
        }
    }
}
