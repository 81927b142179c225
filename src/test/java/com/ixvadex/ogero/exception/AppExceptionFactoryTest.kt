/*
 * Feeds AppExceptionFactory.make each kind of throwable and checks the code, user message and
 * developer message of the resulting AppException. The factory is taken from a created
 * LauncherActivity. For HTTP errors the factory reads the JSON body: error.code, error.message and
 * error.debugger fill the three fields. A missing part falls back to the UNEXPECTED code with the
 * error_unexpected string. A body that cannot be parsed or read gives DATA with the
 * HttpException's own message. IOExceptions become NETWORK, other throwables become UNEXPECTED,
 * and an AppException comes back as the same object.
 */
package com.ixvadex.ogero.exception

import com.ixvadex.ogero.R
import com.ixvadex.ogero.features.launch.LauncherActivity
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.Okio
import okio.Source
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** An HTTP error as Retrofit reports it, with this body. */
internal fun httpError(body: ResponseBody) = HttpException(Response.error<Any>(400, body))

/**
 * Wraps a JSON string as an application/json body and passes it to the overload above, which
 * builds a 400 response.
 */
internal fun httpError(json: String) = httpError(ResponseBody.create(MediaType.parse("application/json"), json))

@RunWith(RobolectricTestRunner::class)
class AppExceptionFactoryTest {

    private val app = RuntimeEnvironment.getApplication()
    // create() alone is enough here, since only the activity's factory field is used.
    private val factory = Robolectric.buildActivity(LauncherActivity::class.java).create().get().appExceptionFactory
    private val unexpected = app.getString(R.string.error_unexpected)

    private fun assertMade(code: String, message: String, developerMessage: String?, e: AppException) {
        assertEquals(code, e.code)
        assertEquals(message, e.userMessage)
        assertEquals(developerMessage, e.developerMessage)
    }

    @Test
    fun httpErrorBodyGivesItsCodeAndMessageOrTheFallbacks() {
        assertMade("2001", "Wrong password.", "trace",
            factory.make(httpError("""{"error":{"code":"2001","message":"Wrong password.","debugger":"trace"}}""")))
        // An empty error object, an empty top-level object and an empty body all end as UNEXPECTED
        // with no developer message, not as DATA.
        assertMade(AppException.Code.UNEXPECTED, unexpected, null, factory.make(httpError("""{"error":{}}""")))
        assertMade(AppException.Code.UNEXPECTED, unexpected, null, factory.make(httpError("{}")))
        assertMade(AppException.Code.UNEXPECTED, unexpected, null, factory.make(httpError("")))
    }

    @Test
    fun unreadableErrorBodyIsDataError() {
        // Markup is not JSON, so parsing fails. The result is DATA, with the HttpException's
        // message as developer message.
        val malformed = httpError("<html>Bad gateway</html>")
        assertMade(AppException.Code.DATA, unexpected, malformed.message, factory.make(malformed))

        // This body's source throws on its first read, so the factory fails while reading rather
        // than while parsing.
        val broken = httpError(object : ResponseBody() {
            override fun contentType(): MediaType? = null
            override fun contentLength() = -1L
            override fun source(): BufferedSource = Okio.buffer(object : Source {
                override fun read(sink: Buffer, byteCount: Long): Long = throw IOException("connection reset")
                override fun timeout() = Timeout.NONE
                override fun close() {}
            })
        })
        val made = factory.make(broken)
        assertMade(AppException.Code.DATA, unexpected, broken.message, made)
        // The read failure is kept as the cause of the DATA exception.
        assertEquals("connection reset", made.cause!!.message)
    }

    @Test
    fun otherThrowablesAreNetworkOrUnexpected() {
        val offline = IOException("unreachable")
        val network = factory.make(offline)
        // NETWORK takes the error_network string as user message and the IOException's message as
        // developer message. It keeps the IOException itself as cause.
        assertMade(AppException.Code.NETWORK, app.getString(R.string.error_network), "unreachable", network)
        assertSame(offline, network.cause)

        assertMade(AppException.Code.UNEXPECTED, unexpected, "boom", factory.make(IllegalStateException("boom")))

        val known = AppException("2003", "Verify first.", null)
        // An AppException is returned as the very same instance, not wrapped.
        assertSame(known, factory.make(known))
    }
}
