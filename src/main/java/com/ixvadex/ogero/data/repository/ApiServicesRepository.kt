package com.ixvadex.ogero.data.repository

import com.ixvadex.ogero.data.api.RestApi
import com.ixvadex.ogero.data.entity.Service
import com.ixvadex.ogero.data.repository.domain.ServicesRepository
import com.ixvadex.ogero.data.repository.domain.SessionRepository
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
     * 0 requests personal and 1 requests business. Any other type returns an empty list without a
     * network call.
     */
    override fun getServices(type: Int): Observable<List<Service>> {
        return when (type) {
            0 -> api.getServices("personal", sessionRepository.language)
                .map { it.map { it.toEntity() } }
            1 -> api.getServices("business", sessionRepository.language)
                .map { it.map { it.toEntity() } }
            else -> Observable.just(emptyList())
        }
    }

    override fun rateService(rating: Float, fullName: String, feedback: String): Observable<Unit> {
        // The rating is truncated, so 4.9 is sent as 4. The response body is discarded and mapped
        // to Unit.
        return api.rate(rating.toInt(), fullName, feedback).map {  }
    }
}
