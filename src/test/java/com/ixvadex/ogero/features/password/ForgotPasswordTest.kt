package com.ixvadex.ogero.features.password

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixvadex.ogero.R
import com.ixvadex.ogero.TestApp
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.features.login.LoginFragment
import com.ixvadex.ogero.features.login.page
import com.ixvadex.ogero.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Test
    fun resetMailIsSentForValidEmailAndScreenCloses() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.page<LoginFragment>().requireView().findViewById<View>(R.id.forgot_password).performClick()
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()
        // The email field is the layout with the id last_name_layout.
        val emailLayout = activity.findViewById<TextInputLayout>(R.id.last_name_layout)
        val send = activity.findViewById<TextView>(R.id.send_email)
        send.performClick()
        assertNotNull(emailLayout.error)
        emailLayout.editText!!.setText("verified.user")
        send.performClick()
        assertNotNull(emailLayout.error)
        assertFalse(activity.isFinishing)

        val resetsBefore = TestApp.api.mails.count { it.kind == "reset" && it.to == "verified.user@example.com" }
        emailLayout.editText!!.setText("verified.user@example.com")
        send.performClick()
        // The request runs on io threads and finishes through the main looper, which waitFor keeps
        // idling for up to 30 seconds.
        waitFor(30_000) { activity.isFinishing }
        assertEquals(resetsBefore + 1, TestApp.api.mails.count { it.kind == "reset" && it.to == "verified.user@example.com" })
    }
}
