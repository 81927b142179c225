/*
 * Turns any Throwable into an AppException with a code and a localized user message. Both messages
 * are read from resources once, at construction. make picks a case by the Throwable's type: an
 * AppException passes through unchanged, and an HTTP error is decoded from its JSON error body. An
 * I/O failure becomes a network error, and anything else becomes an unexpected error that is
 * reported to Crashlytics.
 */
package com.ixvadex.ogero.exception

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.api.dto.ErrorDTO
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class AppExceptionFactory @Inject constructor(
    context: Context,
    private val crashlytics: FirebaseCrashlytics,
    @Named("Api") private val gson: Gson
) {

    private val networkErrorMessage = context.getString(R.string.error_network)
    private val unexpectedErrorMessage = context.getString(R.string.error_unexpected)


    /**
     * Every branch yields an AppException. The cause is the original Throwable, or the
     * body-reading or parsing failure.
     */
    fun make(t: Throwable) = when (t) {
        is AppException -> t
        is HttpException -> {
            try {
                // Reading the body can throw IOException, and a malformed body throws
                // JsonSyntaxException. Both are caught below as DATA errors.
                val json = t.response()?.errorBody()?.string()
                val errorDTO = gson.fromJson(json, ErrorDTO::class.java) ?: ErrorDTO()
                // An empty body, or a missing code or message, falls back to UNEXPECTED and the
                // generic message.
                AppException(
                    errorDTO.error?.code?.takeUnless { it.isEmpty() } ?: AppException.Code.UNEXPECTED,
                    errorDTO.error?.message ?: unexpectedErrorMessage,
                    errorDTO.error?.debugger,
                    t
                )
            } catch (ex: IOException) {
                AppException(
                    AppException.Code.DATA,
                    unexpectedErrorMessage,
                    t.message,
                    ex
                )
            } catch (ex: JsonSyntaxException) {
                AppException(
                    AppException.Code.DATA,
                    unexpectedErrorMessage,
                    t.message,
                    ex
                )
            }
        }
        is IOException -> AppException(
            AppException.Code.NETWORK,
            networkErrorMessage,
            t.message,
            t
        )
        else -> {
            // Only this branch records to Crashlytics, so HTTP and network failures are not
            // reported.
            AppException(
                AppException.Code.UNEXPECTED,
                unexpectedErrorMessage,
                t.message,
                t
            ).also { crashlytics.recordException(it) }
        }
    }
}
