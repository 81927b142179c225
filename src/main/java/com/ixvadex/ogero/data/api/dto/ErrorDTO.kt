/*
 * Models an error body whose details sit under an "error" key.
 */
package com.ixvadex.ogero.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorDTO {

    /**
     * Stays null when the body has no "error" key.
     */
    @SerializedName("error")
    @Expose
    var error: ApiError? = null

    /**
     * Every parameter has a default, so absent keys keep them: code is empty, and message and
     * debugger are null.
     */
    data class ApiError(
        @SerializedName("code")
        @Expose
        var code: String = "",
        @SerializedName("message")
        @Expose
        var message: String? = null,
        @SerializedName("debugger")
        @Expose
        var debugger: String? = null
    )
}
