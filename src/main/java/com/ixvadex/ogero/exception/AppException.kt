/*
 * An exception that carries a string error code, a message meant for the user and an optional
 * developer detail. The code defaults to UNEXPECTED and userMessage to an empty string. Only the
 * constructors that take a code set developerMessage, and the message-only constructor copies a
 * null message into userMessage as an empty string.
 */
package com.ixvadex.ogero.exception

class AppException : Exception {
    object Code {
        const val NETWORK = "-1000"
        const val DATA = "-1001"
        const val UNEXPECTED = "-1002"
        const val INVALID_TOKEN = "-1"
        const val NEED_VERIFICATION = "2003"
    }

    var code = Code.UNEXPECTED
    var userMessage = ""
    var developerMessage: String? = null

    constructor(message: String?) : super(message) {
        userMessage = message ?: ""
    }

    constructor(code: String, message: String, developerMessage: String?) : super(message) {
        userMessage = message
        this.code = code
        this.developerMessage = developerMessage
    }

    constructor(code: String, message: String, developerMessage: String?, cause: Throwable?) : super(
        message,
        cause
    ) {
        userMessage = message
        this.code = code
        this.developerMessage = developerMessage
    }

    /**
     * These constructors leave code at UNEXPECTED and userMessage empty.
     */
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(
        message: String,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) : super(message, cause, enableSuppression, writableStackTrace)

    constructor(cause: Throwable?) : super(cause)

    override fun toString(): String {
        return "AppException(code=$code, message=$message, developerMessage=$developerMessage)"
    }
}
