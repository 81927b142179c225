/*
 * Builds website URLs by string concatenation on HOME_LINK. buildLinkFrom makes public page links
 * with an optional Arabic path segment. buildTabLinkFrom makes links under myogero/ that carry the
 * session id and a selection. Argument values are inserted as given, so callers must pass URL-safe
 * strings.
 */
package com.ixvadex.ogero.data.api

object WebsiteLinksGenerator {

    private const val HOME_LINK = "https://ogero.gov.lb/"
    private const val MY_OGERO_PATH = "myogero/"

    object Request {
        const val FAQS = "faqs.php"
        const val DIRECTORY_WHITE_PAGES = "directory.php"
        const val DIRECTORY_YELLOW_PAGES = "directory.yellow.php"
        const val SPEED_TEST = "speedtest.php"
        const val SUBMIT_TICKET = "tickets.php"
        const val MEET = "meet.php"

        const val BIDS = "bids.php"
        const val DEPLOYMENT_PLAN = "deployment.php"
        const val ASK = "ask.php"
    }

    /**
     * Only language "ar" adds a segment: buildLinkFrom("faqs.php", "ar") gives HOME_LINK +
     * ar/faqs.php?AppRequest, with AppRequest as a valueless flag.
     */
    fun buildLinkFrom(request: String, language: String? = null): String =
        "$HOME_LINK${if (language == "ar") "ar/" else ""}$request?${Param.APP_REQUEST}"

    private object Param {
        const val LANGUAGE = ApiContract.Param.LANG
        const val APP_REQUEST = "AppRequest"
        const val SELECT = "Select"
        const val USERNAME = "Username"
        const val SESSION_ID = "SessionID"
    }

    /**
     * buildTabLinkFrom("tickets.php", "t", null, "supporttickets", "en") gives HOME_LINK +
     * myogero/tickets.php?SessionID=t&AppRequest&Select=supporttickets&Lang=en; a null username or
     * language drops its pair.
     */
    fun buildTabLinkFrom(
        request: String,
        accessToken: String,
        username: String?,
        selectId: String,
        language: String? = null
    ) =
        "$HOME_LINK$MY_OGERO_PATH$request?" +
                "${Param.SESSION_ID}=$accessToken" +
                (if (username == null) "" else "&${Param.USERNAME}=$username") +
                "&${Param.APP_REQUEST}" +
                "&${Param.SELECT}=$selectId" +
                if (language != null) "&${Param.LANGUAGE}=$language" else ""
}
