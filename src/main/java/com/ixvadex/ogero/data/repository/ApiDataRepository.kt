/*
 * Implements DataRepository on top of RestApi, mapping each network response to entity lists and
 * passing the session repository's language wherever the API takes one. Article calls pair the
 * mapped list with the pagination's next URL, which a caller can feed back into the URL overload
 * to fetch the following page.
 */
package com.ixvadex.ogero.data.repository

import com.ixvadex.ogero.data.api.RestApi
import com.ixvadex.ogero.data.entity.Article
import com.ixvadex.ogero.data.entity.LocationCategoryEntity
import com.ixvadex.ogero.data.repository.domain.DataRepository
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.util.toEntity
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiDataRepository @Inject constructor(
    private val api: RestApi,
    private val sessionRepository: SessionRepository
) : DataRepository {

    /**
     * The language is read when this method is called, not on subscribe, so a later language
     * change needs a fresh call.
     */
    override fun getArticlesData(): Observable<Pair<List<Article>, String?>> =
        api.getArticles(sessionRepository.language).map {
            it.articles.map { it.toEntity() } to it.pagination.nextUrl
        }

    /**
     * Requests the given URL as is, passing no language argument, and returns the next page's URL
     * beside the mapped articles.
     */
    override fun getArticlesData(url: String): Observable<Pair<List<Article>, String?>> =
        api.getArticlesFromUrl(url).map {
            it.articles.map { it.toEntity() } to it.pagination.nextUrl
        }

    override fun getLocations(): Observable<List<LocationCategoryEntity>> =
        api.getLocations(sessionRepository.language, null, null).map {
            it.categories.map { it.toEntity() }
        }

    override fun getLocations(
        latitude: Double,
        longitude: Double
    ): Observable<List<LocationCategoryEntity>> =
        api.getLocations(sessionRepository.language, longitude, latitude).map {
            it.categories.map { it.toEntity() }
        }

    override fun getAbout(): Observable<Any> = Observable.just(Unit)

    /**
     * The banner strings come back from the API unchanged, with no mapping step.
     */
    override fun getBanner(): Observable<List<String>> = api.getBanner(sessionRepository.language)

    override fun searchYellowPages(firstName: String, fatherName: String, familyName: String, branch: String): Observable<Unit> = Observable.just(Unit)

    override fun searchWhitePages(firstName: String, fatherName: String, familyName: String, branch: String): Observable<Unit> = Observable.just(Unit)
}
