/*
 * Declares the app's content queries: articles, fetched with or without a url and paired with an
 * optional string, location categories with or without coordinates, banner strings, about data,
 * and yellow and white page searches by name parts and branch.
 */
package com.ixvadex.ogero.data.repository.domain

import com.ixvadex.ogero.data.entity.Article
import com.ixvadex.ogero.data.entity.LocationCategoryEntity
import io.reactivex.Observable

interface DataRepository {
    fun getArticlesData(url: String): Observable<Pair<List<Article>, String?>>
    fun getArticlesData(): Observable<Pair<List<Article>, String?>>
    fun getLocations(): Observable<List<LocationCategoryEntity>>
    fun getLocations(latitude: Double, longitude: Double): Observable<List<LocationCategoryEntity>>
    fun getBanner(): Observable<List<String>>
    fun getAbout(): Observable<Any>
    fun searchYellowPages(firstName: String, fatherName: String, familyName: String, branch: String): Observable<Unit>
    fun searchWhitePages(firstName: String, fatherName: String, familyName: String, branch: String): Observable<Unit>
}
