/*
 * Mutable data class holding a user's access token, contact details and enrollment flag.
 */
package com.ixvadex.ogero.data.entity

data class User(
    var accessToken: String,
    var name: String,
    var email: String,
    var phoneNumber: String,
    var isEnrolled: Boolean
)
