/*
 * Shared API constants: the path prefix that RestApi's endpoint paths join to BASE_URL, the form
 * and query key names those endpoints send, and lowercase service-type values.
 */
package com.ixvadex.ogero.data.api

object ApiContract {

    /**
     * Has no trailing slash; RestApi adds it, giving paths like API/Register.php.
     */
    const val API_PREFIX = "API"
    const val BASE_URL = "https://www.ogero.gov.lb/"


    object Param {
        const val FULL_NAME = "FullName"
        const val FIRST_NAME = "FirstName"
        const val LAST_NAME = "LastName"

        const val USERNAME = "Username"
        const val PASSWORD = "Password"
        const val PHONE_NUMBER = "PhoneNumber"
        const val EMAIL = "Email"

        const val LANG = "Lang"
        const val TYPE = "Type"

        const val LATITUDE = "Latitude"
        const val LONGITUDE = "Longitude"

        const val RATING = "Rating"
        const val REVIEW = "Review"

        const val MESSAGE = "Message"
        const val PHONE = "Phone"
        const val IMAGE = "Image"

        const val DEPARTMENT = "Department"
        const val MOBILE = "Mobile"
    }

    object ServiceType {
        const val BUSINESS = "business"
        const val PERSONAL = "personal"
    }
}
