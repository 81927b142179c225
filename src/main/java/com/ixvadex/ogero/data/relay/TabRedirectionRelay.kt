/*
 * Carries a string id naming a redirection target; the companion constants supply the known ids.
 */
package com.ixvadex.ogero.data.relay

data class TabRedirectionRelay(val id: String) {

    companion object {
        const val LOGIN = "login_id"
        const val REFRESH_LOGIN = "refresh_login_id"
        const val REFRESH_HOME_LOGIN = "refresh_home_login_id"
    }
}
