/*
 * Declares the persisted session state: user, token, ids, language and password, plus
 * invalidateSession.
 */
package com.ixvadex.ogero.data.repository.domain

import com.ixvadex.ogero.data.entity.User

interface SessionRepository {
    var currentUser: User?
    var accessToken: String
    var instanceId: String
    var pushId: String
    var language: String
    var pass: String

    fun invalidateSession()
}
