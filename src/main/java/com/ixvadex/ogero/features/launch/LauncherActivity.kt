package com.ixvadex.ogero.features.launch

import android.content.Intent
import android.os.Bundle
import com.ixvadex.ogero.BaseActivity

/**
 * The app's entry point. It sets no layout: it opens the splash screen and finishes, so back from
 * the splash does not return here.
 */
class LauncherActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }
}
