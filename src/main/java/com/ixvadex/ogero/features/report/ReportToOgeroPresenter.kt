/*
 * Sends a report through SendReportUseCase and shows the outcome on the view. A progress dialog
 * appears first and is hidden on either result. After that the view shows a success message or the
 * error's user message. setView must be called before sendReport, because view is lateinit and
 * reading it earlier throws.
 */
package com.ixvadex.ogero.features.report

import android.graphics.Bitmap

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.report.domain.SendReportUseCase
import com.ixvadex.ogero.navigation.AppNavigator

import javax.inject.Inject

class ReportToOgeroPresenter @Inject constructor(
    private val sendReportUseCase: SendReportUseCase,
    private val appExceptionFactory: AppExceptionFactory,
    private val appNavigator: AppNavigator
) : ReportToOgeroContract.Presenter {

    private lateinit var view: ReportToOgeroContract.View

    fun setView(reportView: ReportToOgeroContract.View) {
        this.view = reportView
    }

    override fun sendReport(name:String, email:String, phone:String, message:String, image:Bitmap?) {
        view.showProgressDialog()
        sendReportUseCase.execute(
            SendReportUseCase.ReportInfo(name, email, phone, message, image),
            object : DefaultObserver<Unit>(appExceptionFactory, appNavigator) {
                override fun onNext(t: Unit) {
                    view.hideProgressDialog()
                    view.showSentSuccess()
                }

                override fun onError(e: AppException) {
                    view.hideProgressDialog()
                    view.showMessage(e.userMessage)
                }

            })
    }

    /**
     * Pause and resume are left empty; only destroy acts, disposing the use case when the screen
     * goes away.
     */
    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        sendReportUseCase.dispose()
    }

}
