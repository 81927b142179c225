package com.ixvadex.ogero.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.ixvadex.ogero.R

/**
 * Clears the task and starts the app's launcher activity, so the app starts over.
 */
fun Activity.restartApp() {
    packageManager.getLaunchIntentForPackage(packageName)?.let { startClearingTask(it) }
}

/**
 * Clears the task and starts the given activity.
 */
fun Activity.restartApp(activityClass: Class<out Activity>) {
    startClearingTask(Intent(this, activityClass))
}

fun Fragment.restartApp() {
    activity?.restartApp()
}

fun Fragment.restartApp(activityClass: Class<out Activity>) {
    activity?.restartApp(activityClass)
}

private fun Activity.startClearingTask(intent: Intent) {
    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}

/**
 * True when the active network is connected.
 */
@Suppress("DEPRECATION")
val Activity.hasInternetConnection: Boolean
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        ?.activeNetworkInfo?.isConnected == true

/**
 * Opens the dialer with the number from the string resource; nothing happens without a dialer.
 */
fun Activity.dial(@StringRes numberRes: Int) {
    startIfHandled(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(numberRes), null)))
}

fun Fragment.dial(@StringRes numberRes: Int) {
    activity?.dial(numberRes)
}

/**
 * Offers the text to the apps that share plain text, in a chooser with the given title.
 */
fun share(context: Context, chooserTitle: String, subject: String, text: String) {
    val sendIntent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, text)
    val chooser = Intent.createChooser(sendIntent, chooserTitle)
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startIfHandled(chooser)
}

/**
 * Shares the message from the string resource, in a chooser titled with the other resource.
 */
fun Activity.share(@StringRes titleRes: Int, @StringRes messageRes: Int) {
    share(this, getString(titleRes), getString(R.string.app_name), getString(messageRes))
}

/**
 * The link as a visitor of the website opens it: the parameters that ask the site for its in-app
 * page (AppRequest) or carry a session (SessionID) are removed. Example:
 * "https://example.com/page.php?AppRequest&id=3" gives "https://example.com/page.php?id=3".
 */
fun getLinkForSharing(link: String): String {
    val uri = Uri.parse(link)
    if (uri.isOpaque || uri.query == null) return link
    val builder = uri.buildUpon().clearQuery()
    for (name in uri.queryParameterNames) {
        if (name in APP_ONLY_PARAMETERS) continue
        for (value in uri.getQueryParameters(name)) builder.appendQueryParameter(name, value)
    }
    return builder.build().toString()
}

private val APP_ONLY_PARAMETERS = setOf("AppRequest", "SessionID")

/**
 * Opens the address from the string resource in a browser.
 */
fun Fragment.openWebsite(@StringRes urlRes: Int) {
    activity?.startIfHandled(Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlRes))))
}

/**
 * Starts turn-by-turn navigation to the point in the map app; without one, any app that shows
 * a geographic point gets it.
 */
fun Fragment.openGoogleMapNavigation(latitude: Double, longitude: Double) {
    val activity = activity ?: return
    val navigation = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
    if (!activity.startIfHandled(navigation)) {
        activity.startIfHandled(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
    }
}

/**
 * Hides the soft keyboard from the activity's window.
 */
fun hideKeyboard(activity: Activity) {
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    val token = (activity.currentFocus ?: activity.window?.decorView)?.windowToken ?: return
    inputMethodManager?.hideSoftInputFromWindow(token, 0)
}

fun Fragment.hideKeyboard() {
    activity?.let { hideKeyboard(it) }
}

/**
 * Starts the intent; false when no app can handle it.
 */
private fun Context.startIfHandled(intent: Intent): Boolean =
    try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
