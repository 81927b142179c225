/*
 * Shows one push notification taken from the intent's "notification_data" extra: an optional
 * image, the title in the action bar and the message text. The screen has a close button and a
 * button that goes back to the splash screen. onCreate and onNewIntent both run showNotification,
 * so a push arriving while the screen is open replaces what is shown. Only onCreate reports the
 * notification as read through ReadPushUseCase, and only when the data has a ref.
 */
package com.ixvadex.ogero.features.launch

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.entity.NotificationData
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.features.launch.domain.ReadPushUseCase
import javax.inject.Inject

class PushActivity : BaseActivity() {

    @Inject
    lateinit var readPush: ReadPushUseCase

    /**
     * These views are looked up lazily, so nothing may touch them before setContentView runs in
     * onCreate.
     */
    private val image by lazy { findViewById<SimpleDraweeView>(R.id.image) }
    private val messageText by lazy { findViewById<TextView>(R.id.message) }
    private val closeButton by lazy { findViewById<View>(R.id.closeButton) }
    private val goToAppButton by lazy { findViewById<View>(R.id.goToAppButton) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push, false, true, R.layout.toolbar_default)
        showNotification(intent)
        closeButton.setOnClickListener { finish() }
        goToAppButton.setOnClickListener { redirectToApp() }

        // A missing extra or a null ref skips the read report, and the observer ignores both the
        // result and any error.
        intent?.getParcelableExtra<NotificationData>("notification_data")?.ref?.let {
            readPush.execute(ReadPushUseCase.Params(it), object : DefaultObserver<Unit>(appExceptionFactory, null) {
                override fun onError(e: AppException) {
                }

                override fun onNext(t: Unit) {
                }
            })
        }
    }

    /**
     * setIntent is never called, so getIntent() still returns the first push and the read report
     * in onCreate is not repeated for this one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showNotification(intent)
        closeButton.setOnClickListener { finish() }
        goToAppButton.setOnClickListener { redirectToApp() }
    }

    private fun showNotification(pushIntent: Intent) {
        val data = pushIntent.extras
        // With no extras the screen closes. Extras that lack the notification key still show, with
        // an empty title and message.
        if (data == null) {
            finish()
            return
        }
        val notificationData = data.getParcelable<NotificationData>("notification_data")
        val imageUri: String? = notificationData?.image
        if (imageUri == null) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            image.setImageURI(imageUri)
        }
        supportActionBar?.title = notificationData?.title
        messageText.text = notificationData?.message
    }

    private fun redirectToApp() {
        val splashIntent = Intent(this, SplashActivity::class.java)
        // CLEAR_TOP removes the activities above an existing SplashActivity instead of stacking a
        // new one.
        splashIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(splashIntent)
        finish()
    }
}
