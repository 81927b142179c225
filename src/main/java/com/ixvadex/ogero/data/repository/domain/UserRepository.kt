/*
 * Declares account operations: login yields a User, while registration, password reset and
 * verification resend emit only Unit.
 */
package com.ixvadex.ogero.data.repository.domain

import com.ixvadex.ogero.data.entity.User
import io.reactivex.Observable

interface UserRepository{
    fun loginUser(username : String, password : String) : Observable<User>
    fun registerUser(email: String, password: String, firstName: String, lastName: String, contactNumber: String) : Observable<Unit>
    fun sendResetEmail(email: String) : Observable<Unit>
    fun resendVerificationEmail(email: String) : Observable<Unit>
}
