/*
 * Pairs a report view that can show sent success with a presenter that takes the report fields and
 * an optional image.
 */
package com.ixvadex.ogero.features.report

import android.graphics.Bitmap

import com.ixvadex.ogero.BasePresenter
import com.ixvadex.ogero.BaseView

object ReportToOgeroContract {

    interface View : BaseView {

        fun showSentSuccess()
    }

    interface Presenter : BasePresenter {

        fun sendReport(name:String, email:String, phone:String, message:String, image:Bitmap?)
    }

}
