package com.ixvadex.ogero.navigation

/**
 * App-wide navigation that screens and observers ask for without holding an activity.
 */
interface Navigator {

    /**
     * Ends the session and shows the sign-in screen.
     */
    fun login()
}
