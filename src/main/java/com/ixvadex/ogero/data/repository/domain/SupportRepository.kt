/*
 * Declares the two support submissions, a ticket and a report with an optional image; both emit
 * Unit rather than a response body.
 */
package com.ixvadex.ogero.data.repository.domain

import android.graphics.Bitmap
import io.reactivex.Observable

interface SupportRepository{
    fun sendTicket(fullName: String, email: String, mobile: String, dslNumber: String, supportType: String, messages: String) : Observable<Unit>
    fun sendReport(name: String, email: String, phone: String, message: String, image:Bitmap?): Observable<Unit>
}
