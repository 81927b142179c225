/*
 * Plays the push flow without OneSignal's servers. openPush builds an opened-notification result
 * and hands it to the handler App registered with OneSignal. It then follows the intent the app
 * starts into a real PushActivity. The first test checks the shown title, message and image, and
 * that the notification's ref is reported to the test API server. The second checks a push with no
 * image and no ref. The third seeds a player id in OneSignal's preferences and checks that
 * MainActivity sends it for the signed-in user.
 */
package com.ixvadex.ogero.features.launch

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixvadex.ogero.App
import com.ixvadex.ogero.R
import com.ixvadex.ogero.TestApp
import com.ixvadex.ogero.features.main.MainActivity
import com.ixvadex.ogero.features.main.signInAsVerifiedUser
import com.ixvadex.ogero.waitFor
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OSNotificationPayload
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * The push service's part is done by hand: an opened notification handed to the handler the app
 * gave OneSignal, and the player id that OneSignal's registration would have kept for this device.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun openedPushShowsItsContentReportsItsRefAndGoesToApp() {
        signInAsVerifiedUser()
        // A random ref lets the check find this test's report among refs left by earlier tests on
        // the shared server.
        val ref = "ref-${UUID.randomUUID()}"
        // A real image on the test server, so the image view has something to show.
        val image = "${TestApp.api.baseUrl}images/article-101.png"
        val push = openPush("Planned works", "Lines in your area will be down tonight.", image, ref)

        assertEquals("Planned works", push.supportActionBar!!.title)
        assertEquals("Lines in your area will be down tonight.", push.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(View.VISIBLE, push.findViewById<View>(R.id.image).visibility)
        // The ref is reported in the background. waitFor loops until the server has recorded it.
        waitFor { ref in TestApp.api.readPushRefs }

        // Go to app starts SplashActivity and finishes the push screen.
        push.findViewById<View>(R.id.goToAppButton).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(push).nextStartedActivity.component!!.className)
        assertTrue(push.isFinishing)
    }

    @Test
    fun pushWithoutImageHidesItAndCloseFinishes() {
        // With no image and no additionalData the image view is GONE.
        val push = openPush("Notice", "Office hours change next week.", null, null)
        assertEquals(View.GONE, push.findViewById<View>(R.id.image).visibility)
        push.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(push.isFinishing)
        // Close only finishes the screen and starts nothing.
        assertEquals(null, shadowOf(push).nextStartedActivity)
    }

    @Test
    fun mainSendsTheSignedInUsersPushId() {
        val playerId = UUID.randomUUID().toString()
        // Puts the player id under GT_PLAYER_ID in the OneSignal preferences file. commit() writes
        // it before MainActivity starts.
        app.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).edit().putString("GT_PLAYER_ID", playerId).commit()
        signInAsVerifiedUser()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The server's pushIds maps a user name to the player id it last received.
        waitFor { TestApp.api.pushIds["verified.user@example.com"] == playerId }
    }

    private fun openPush(title: String, body: String, image: String?, ref: String?): PushActivity {
        val result = OSNotificationOpenResult().apply {
            notification = OSNotification().apply {
                payload = OSNotificationPayload().apply {
                    this.title = title
                    this.body = body
                    bigPicture = image
                    // additionalData carries the ref under "ref", or is null when there is no ref.
                    additionalData = ref?.let { JSONObject().put("ref", it) }
                }
            }
            // The Opened action type is the plain opened case the handler receives.
            action = OSNotificationAction().apply { type = OSNotificationAction.ActionType.Opened }
        }
        openedHandler().notificationOpened(result)
        // The intent is read from the application shadow, not from an activity. It must carry
        // FLAG_ACTIVITY_NEW_TASK, the flag needed to start an activity from a non-activity
        // context.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PushActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        return Robolectric.buildActivity(PushActivity::class.java, intent).setup().get()
    }

    /** The handler that App.onCreate gave OneSignal for opened notifications. */
    private fun openedHandler(): OneSignal.NotificationOpenedHandler {
        // Reflection reads the private mNotificationOpenedHandler field of OneSignal's current
        // init builder, where the handler given in App.onCreate is kept. A renamed field in the
        // library breaks this lookup.
        val builder = OneSignal.getCurrentOrNewInitBuilder()
        val field = builder.javaClass.getDeclaredField("mNotificationOpenedHandler").apply { isAccessible = true }
        return field.get(builder) as OneSignal.NotificationOpenedHandler
    }
}
