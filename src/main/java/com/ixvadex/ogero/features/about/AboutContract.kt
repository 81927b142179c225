/*
 * Pairs the view and presenter interfaces for loading the about screen's text.
 */
package com.ixvadex.ogero.features.about

import com.ixvadex.ogero.BasePresenter
import com.ixvadex.ogero.BaseView

object AboutContract {
    interface View : BaseView {
        fun setupAbout(data: Any)
    }

    interface Presenter : BasePresenter {
        fun getAboutText()
    }
}
