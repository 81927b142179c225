/*
 * Tests the sign-in page of LoginActivity and holds helpers that the other test files import.
 * page() finds a page fragment by type, type() and error() fill and read a TextInputLayout,
 * snackbarText() waits for a Snackbar, and signIn() fills and submits the form. The tests cover
 * mandatory-field errors, a sign-in that stores the session and opens MainActivity, the
 * verification dialog for an unverified account, a server error message, and the explore entry.
 * Results are read back from TestApp.api's sessions and mails, from the app's sessionRepository
 * and from the default shared preferences.
 */
package com.ixvadex.ogero.features.login

import android.app.Activity
import android.content.DialogInterface
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.ixvadex.ogero.App
import com.ixvadex.ogero.R
import com.ixvadex.ogero.TestApp
import com.ixvadex.ogero.data.entity.User
import com.ixvadex.ogero.features.main.MainActivity
import com.ixvadex.ogero.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sign-in screen's page of the given type (sign-in or registration). */
internal inline fun <reified T : Fragment> LoginActivity.page(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().single()

/** Types into the EditText of the TextInputLayout with this id inside the fragment. */
internal fun Fragment.type(layoutId: Int, text: String) =
    requireView().findViewById<TextInputLayout>(layoutId).editText!!.setText(text)

/**
 * Returns null when the layout shows no error, which lets tests assert that a field passed its
 * rule.
 */
internal fun Fragment.error(layoutId: Int): String? =
    requireView().findViewById<TextInputLayout>(layoutId).error?.toString()

/** The text of the Snackbar shown in the activity, once one shows. */
internal fun Activity.snackbarText(): String {
    // The reply arrives asynchronously, so this waits up to 30 seconds for Material's
    // snackbar_text view to exist before reading it.
    waitFor(30_000) { findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
    return findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
}

/** Signs in on the sign-in page as a user would and waits for the next screen. */
internal fun signIn(email: String, password: String): LoginActivity {
    // Returns right after the click without waiting; callers then wait for what they expect, such
    // as a dialog, a finish or a Snackbar.
    val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    val page = activity.page<LoginFragment>()
    page.type(R.id.username_layout, email)
    page.type(R.id.password_layout, password)
    page.requireView().findViewById<View>(R.id.login_button).performClick()
    return activity
}

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun signInNeedsBothFieldsThenStoresSessionAndOpensMain() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val page = activity.page<LoginFragment>()
        // Submitting with both fields empty marks each field with mandatory_field.
        page.requireView().findViewById<View>(R.id.login_button).performClick()
        assertEquals(app.getString(R.string.mandatory_field), page.error(R.id.username_layout))
        assertEquals(app.getString(R.string.mandatory_field), page.error(R.id.password_layout))

        page.type(R.id.username_layout, "verified.user@example.com")
        page.type(R.id.password_layout, "Secret123")
        page.requireView().findViewById<View>(R.id.login_button).performClick()
        // peekNextStartedActivity leaves the intent queued, so the assert below can take it and
        // check its class.
        waitFor(30_000) { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val session = app.sessionRepository
        // TestApp.api.sessions maps a token to an email, which ties the stored access token to the
        // account that signed in.
        assertEquals("verified.user@example.com", TestApp.api.sessions[session.accessToken])
        assertEquals("verified.user@example.com", session.currentUser!!.email)
        val storedPass = PreferenceManager.getDefaultSharedPreferences(app).getString("pass", "")
        // Under the "pass" key the stored value is non-empty and differs from the typed password,
        // yet session.pass gives back "Secret123".
        assertTrue(storedPass!!.isNotEmpty() && storedPass != "Secret123")
        assertEquals("Secret123", session.pass)
    }

    @Test
    fun unverifiedAccountGetsVerificationDialogWhoseResendMailsAgain() {
        // The count taken before the sign-in makes the later check cover only the mail the resend
        // adds.
        val mailsBefore = TestApp.api.mails.count { it.to == "pending.user@example.com" && it.kind == "verification" }
        val activity = signIn("pending.user@example.com", "Secret123")
        // The verification dialog shows only after the sign-in reply, hence the wait.
        waitFor(30_000) { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.verification_needed_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // The positive button resends the mail: exactly one more verification mail, and the
        // success Snackbar.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(app.getString(R.string.verification_email_sent_success_message), activity.snackbarText())
        assertEquals(mailsBefore + 1, TestApp.api.mails.count { it.to == "pending.user@example.com" && it.kind == "verification" })
        // No screen starts for an unverified account.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun otherSignInErrorShowsServerMessage() {
        val activity = signIn("verified.user@example.com", "Wrong999")
        // The Snackbar shows the message text from the server's reply.
        assertEquals("The user name or password is incorrect.", activity.snackbarText())
        assertNull(shadowOf(activity).nextStartedActivity)
        // A failed sign-in leaves no current user.
        assertNull(app.sessionRepository.currentUser)
    }

    @Test
    fun exploreClearsSessionAndOpensMain() {
        // A user and a token are set before the screen opens, so that explore can be seen clearing
        // them.
        app.sessionRepository.currentUser = User("token-1", "verified.user@example.com", "verified.user@example.com", "", false)
        app.sessionRepository.accessToken = "token-1"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.explore).performClick()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(app.sessionRepository.currentUser)
        // The cleared token reads as an empty string, not null.
        assertEquals("", app.sessionRepository.accessToken)
        assertTrue(activity.isFinishing)
    }
}
