/*
 * Exposes report sending as a UseCase. buildUseCaseObservable unpacks a ReportInfo into the five
 * arguments of supportRepository.sendReport and returns that Observable unchanged. The named
 * subscribe and observe schedulers are passed to the UseCase base.
 */
package com.ixvadex.ogero.features.report.domain

import android.graphics.Bitmap

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.repository.domain.SupportRepository

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class SendReportUseCase @Inject constructor(
        private val supportRepository: SupportRepository,
        @Named("subscribe") subscribeScheduler: Scheduler,
        @Named("observe") observeScheduler: Scheduler) :
        UseCase<Unit, SendReportUseCase.ReportInfo>(subscribeScheduler, observeScheduler) {
    override fun buildUseCaseObservable(params: ReportInfo): Observable<Unit> {
        return supportRepository.sendReport(
                params.name,
                params.email,
                params.phone,
                params.message,
                params.image
        )
    }

    /**
     * image is nullable, so a report can be sent with or without a Bitmap, and the value goes to
     * the repository as it is.
     */
    data class ReportInfo(val name: String, val email: String, val phone: String, val message: String, val image: Bitmap?)
}
