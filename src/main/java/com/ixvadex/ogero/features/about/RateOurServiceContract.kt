/*
 * Pairs the rate-service view, which adds only a success callback, with its presenter's submission
 * method.
 */
package com.ixvadex.ogero.features.about

import com.ixvadex.ogero.BasePresenter
import com.ixvadex.ogero.BaseView

class RateOurServiceContract {
    interface View : BaseView {
        fun showRateSuccess()
    }

    interface Presenter : BasePresenter {
        fun rateService(rating: Float, fullName: String, feedback: String)
    }
}
