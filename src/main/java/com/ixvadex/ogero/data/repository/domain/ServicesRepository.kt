/*
 * Declares fetching services by integer type and submitting a rating with name and feedback.
 */
package com.ixvadex.ogero.data.repository.domain

import com.ixvadex.ogero.data.entity.Service
import io.reactivex.Observable

interface ServicesRepository {
    fun getServices(type: Int): Observable<List<Service>>
    fun rateService(rating: Float, fullName: String, feedback: String): Observable<Unit>
}
