package com.ixvadex.ogero.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.ixvadex.ogero.R

object NotificationsManager {

    private const val CHANNEL_ID = "general"

    /**
     * Registers the app's notification channel, named after the app. Android 8 and later need it
     * to show notifications; earlier versions have no channels. Creating an existing channel again
     * only updates its name.
     */
    fun createNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }
}
