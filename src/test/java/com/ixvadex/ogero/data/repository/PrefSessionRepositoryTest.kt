/*
 * Exercises the session repository of the running App. It reads the default SharedPreferences
 * directly to see what the repository really stored. The password tests look at the raw "pass"
 * value and the "is_pass_encrypted" flag. The third test checks which fields invalidateSession
 * clears and which it keeps.
 */
package com.ixvadex.ogero.data.repository

import android.preference.PreferenceManager
import com.ixvadex.ogero.App
import com.ixvadex.ogero.data.entity.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefSessionRepositoryTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val session = app.sessionRepository
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun passwordIsStoredEncrypted() {
        // Setting pass writes an encrypted value and sets the flag. Reading it back must decrypt
        // to the original text.
        session.pass = "Secret123"
        val stored = prefs.getString("pass", "")!!
        assertTrue(stored.isNotEmpty())
        assertNotEquals("Secret123", stored)
        assertTrue(prefs.getBoolean("is_pass_encrypted", false))
        assertEquals("Secret123", session.pass)
    }

    @Test
    fun plainStoredPasswordIsEncryptedOnFirstRead() {
        // This fakes a password left in plain text with the flag off. commit() writes at once, so
        // the repository's next read sees it.
        prefs.edit().putString("pass", "Plain123").putBoolean("is_pass_encrypted", false).commit()
        // The first read returns the plain text and also rewrites it encrypted. The second read
        // below goes through decryption and must give the same text.
        assertEquals("Plain123", session.pass)
        assertNotEquals("Plain123", prefs.getString("pass", ""))
        assertTrue(prefs.getBoolean("is_pass_encrypted", false))
        assertEquals("Plain123", session.pass)
    }

    @Test
    fun invalidateSessionClearsUserAndToken() {
        session.currentUser = User("token-9", "Sample", "sample@example.com", "", false)
        session.accessToken = "token-9"
        session.language = "ar"
        // The user is cleared to null, the token is cleared to an empty string rather than null,
        // and the language is kept.
        session.invalidateSession()
        assertNull(session.currentUser)
        assertEquals("", session.accessToken)
        assertEquals("ar", session.language)
    }
}
