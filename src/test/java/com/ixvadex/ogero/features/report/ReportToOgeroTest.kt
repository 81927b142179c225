package com.ixvadex.ogero.features.report

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixvadex.ogero.R
import com.ixvadex.ogero.TestApp
import com.ixvadex.ogero.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.util.UUID
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportToOgeroTest {

    @Test
    fun reportNeedsNameAndValidEmailThenSendsFieldsAndPickedImage() {
        val activity = Robolectric.buildActivity(ReportToOgeroActivity::class.java).setup().get()
        val before = TestApp.api.reports.size
        activity.type(R.id.email, "not-an-email")
        activity.findViewById<View>(R.id.report_to_ogero).performClick()
        assertEquals(activity.getString(R.string.mandatory_field), activity.error(R.id.full_name))
        assertEquals(activity.getString(R.string.invalid_email), activity.error(R.id.email))
        assertEquals(before, TestApp.api.reports.size)

        // A random name singles out this report among any earlier ones.
        val name = "Reporter ${UUID.randomUUID()}"
        activity.type(R.id.full_name, name)
        activity.type(R.id.email, "reporter@example.com")
        activity.type(R.id.mobile, "+96170000999")
        activity.type(R.id.messages, "No dial tone since this morning.")

        activity.findViewById<View>(R.id.image).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // ACTION_PICK is the gallery intent the picker tries first; the same intent is used below
        // to route the result back.
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        // The gallery's part: the user picks a 400x300 picture.
        val picture = File(activity.cacheDir, "gallery-${UUID.randomUUID()}.png")
        // ImageIO writes a real PNG on the JVM, so decoding and copying work on a genuine file.
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", picture)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // A null dialog keeps the wait going, because null == false is false; only a dialog that
        // was shown and then dismissed ends it.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }

        activity.findViewById<View>(R.id.report_to_ogero).performClick()
        waitFor { TestApp.api.reports.any { it.fullName == name } }
        val report = TestApp.api.reports.single { it.fullName == name }
        assertEquals(listOf("reporter@example.com", "+96170000999", "No dial tone since this morning."),
            listOf(report.email, report.phone, report.message))
        val sent = ImageIO.read(report.image)
        // The 400x300 picture arrives at 200x150: half size with its 4:3 proportions kept.
        assertEquals(200 to 150, sent.width to sent.height)

        waitFor { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(activity.getString(R.string.sent_report_success_message),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }

    /**
     * Types into the EditText inside the TextInputLayout with the given id.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<TextInputLayout>(id).editText!!.setText(text)

    /**
     * Null when the layout shows no error.
     */
    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()
}
