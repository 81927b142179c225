/*
 * An activity that only runs the BaseActivity setup and sets no layout of its own.
 */
package com.ixvadex.ogero.features.bids

import android.os.Bundle
import com.ixvadex.ogero.BaseActivity

class BidsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
