/*
 * Implements ServicesRepository over RestApi, translating local service-type codes to the API's
 * own constants and converting each returned item to a Service entity. Rating posts the feedback
 * and reduces the response to Unit, so callers only learn of completion or error.
 */
package com.ixvadex.ogero.data.repository

import com.ixvadex.ogero.data.api.ApiContract
import com.ixvadex.ogero.data.api.RestApi
import com.ixvadex.ogero.data.entity.Service
import com.ixvadex.ogero.data.repository.domain.ServicesRepository
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.data.type.ServiceType
import com.ixvadex.ogero.util.toEntity
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiServicesRepository @Inject constructor(
    private val api: RestApi,
    private val sessionRepository: SessionRepository
) : ServicesRepository {

    /**
     * PERSONAL and BUSINESS request their own list. Any other type returns an empty list without a
     * network call.
     */
    override fun getServices(type: Int): Observable<List<Service>> {
        return when (type) {
            // The session language is read when getServices is called, not when the Observable is
            // subscribed.
            ServiceType.PERSONAL -> api.getServices(ApiContract.ServiceType.PERSONAL, sessionRepository.language)
                .map { it.map { it.toEntity() } }
            ServiceType.BUSINESS -> api.getServices(ApiContract.ServiceType.BUSINESS, sessionRepository.language)
                .map { it.map { it.toEntity() } }
            else -> Observable.just(emptyList())
        }
    }

    override fun rateService(rating: Float, fullName: String, feedback: String): Observable<Unit> {
        // toInt truncates toward zero, so a rating of 4.7 is sent as 4; the response body is
        // dropped by mapping to Unit.
        return api.rate(rating.toInt(), fullName, feedback).map {  }
    }
}
