/*
 * Implements user account calls over the REST API. Login sends the session's stored language along
 * with the credentials. For each login response, it caches the menu and dashboard link in the
 * shared DataHolder and then maps the response to a User. The other calls pass straight through.
 */
package com.ixvadex.ogero.data.repository

import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.api.RestApi
import com.ixvadex.ogero.data.entity.User
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.data.repository.domain.UserRepository
import com.ixvadex.ogero.util.toEntity
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiUserRepository @Inject constructor(
        private val api: RestApi,
        private val sessionRepository: SessionRepository,
        private val dataHolder: DataHolder
) : UserRepository {
    /**
     * The caching happens inside map, so it runs only when a subscriber receives a response; the
     * trailing !! asserts that the mapped Observable is non-null.
     */
    override fun loginUser(username: String, password: String) = api.login(username, password, sessionRepository.language).map {
        dataHolder.menuItems = it.menu
        dataHolder.homeLink = it.dashboardLink
        it.toEntity()
    }!!

    override fun registerUser(email: String, password: String, firstName: String, lastName: String, contactNumber: String) =
        api.register(email, password, firstName, lastName, contactNumber)

    override fun sendResetEmail(email: String) = api.forgotPassword(email)

    override fun resendVerificationEmail(email: String) = api.resendVerification(email)

}
