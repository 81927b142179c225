/*
 * Pairs the settings view's progress and message calls with a presenter whose only action is
 * logout.
 */
package com.ixvadex.ogero.features.settings

import com.ixvadex.ogero.BasePresenter

object SettingsContract {
    interface View {
        fun showProgress()
        fun hideProgress()
        fun showMessage(message: String)
    }

    interface Presenter : BasePresenter {
        fun logout()
    }
}
