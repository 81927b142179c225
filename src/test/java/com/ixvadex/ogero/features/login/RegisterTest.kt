/*
 * Tests the registration page of LoginActivity, using fill() to type all six fields and submit.
 * One test checks the account recorded in TestApp.api.accounts: phone with "+961" in front, full
 * name, unverified, and one verification mail. The other walks the form's rules one by one and
 * checks that no request was started.
 */
package com.ixvadex.ogero.features.login

import android.view.View
import com.ixvadex.ogero.R
import com.ixvadex.ogero.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test-class instance per test, so each test gets its own activity and page.
     */
    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    /**
     * page<RegisterFragment>() needs exactly one registration fragment among the activity's
     * fragments.
     */
    private val page = activity.page<RegisterFragment>()

    /**
     * First and last names are always "Test" and "Person"; fill() also presses register, so each
     * call is one submit.
     */
    private fun fill(email: String, password: String, confirm: String, phone: String) {
        page.type(R.id.username_layout, email)
        page.type(R.id.password_layout, password)
        page.type(R.id.confirm_password_layout, confirm)
        page.type(R.id.first_name_layout, "Test")
        page.type(R.id.last_name_layout, "Person")
        page.type(R.id.contact_number_layout, phone)
        page.requireView().findViewById<View>(R.id.register_button).performClick()
    }

    @Test
    fun registerCreatesAccountAndShowsVerificationMessage() {
        // nanoTime makes the address unique, so accounts[email] and a mail count of exactly 1
        // refer only to this run.
        val email = "new.${System.nanoTime()}@example.com"
        fill(email, "Pass1234", "Pass1234", "70123456")

        assertEquals(app.getString(R.string.registration_email_sent_success_message), activity.snackbarText())
        val account = TestApp.api.accounts[email]!!
        // The typed "70123456" is stored as "+96170123456".
        assertEquals("+96170123456", account.phoneNumber)
        assertEquals("Test Person", account.name())
        assertFalse(account.verified)
        assertEquals(1, TestApp.api.mails.count { it.to == email && it.kind == "verification" })
    }

    @Test
    fun formRulesBlockRegistration() {
        page.requireView().findViewById<View>(R.id.register_button).performClick()
        for (id in listOf(R.id.username_layout, R.id.password_layout, R.id.confirm_password_layout,
                R.id.first_name_layout, R.id.last_name_layout, R.id.contact_number_layout))
            assertEquals(app.getString(R.string.mandatory_field), page.error(id))

        // A bad email and a mismatched confirmation each get their own error, while "7012345"
        // (seven digits) passes the phone rule.
        fill("not-an-email", "Pass1234", "Pass9999", "7012345")
        assertEquals(app.getString(R.string.invalid_email), page.error(R.id.username_layout))
        assertEquals(app.getString(R.string.passwords_do_not_match), page.error(R.id.confirm_password_layout))
        assertNull(page.error(R.id.contact_number_layout))

        // "70123" has only five digits, so the phone stays refused while the email and
        // confirmation now pass.
        fill("rules@example.com", "Pass1234", "Pass1234", "70123")
        assertNull(page.error(R.id.username_layout))
        assertNull(page.error(R.id.confirm_password_layout))
        // The phone rule: digits only, at least 6, at most 15 with the "+961".
        for ((phone, valid) in listOf("70123" to false, "7012345a" to false, "+9617012345" to false,
                "7012345678901" to false, "701234567890" to true)) {
            // No new submit follows the typing, so the phone error updates as the text changes.
            // Worked through: "701234567890" has 12 digits (15 with the 961) and passes;
            // "7012345678901" has 13, one over; "+9617012345" fails on the "+".
            page.type(R.id.contact_number_layout, phone)
            // The phone is the assertion message, so a failure names the input.
            assertEquals(phone, if (valid) null else app.getString(R.string.invalid_phone_number),
                page.error(R.id.contact_number_layout))
        }
        // Every submit above was refused: no request started (it would show its progress dialog).
        assertNull(ShadowDialog.getLatestDialog())
    }
}
