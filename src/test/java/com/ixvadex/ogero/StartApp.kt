package com.ixvadex.ogero

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvadex.ogero.features.launch.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app the way a device would, with Robolectric as the host: Robolectric creates the
 * manifest's application (TestApp: App plus the API stand-in, SoLoader test mode and the Firebase
 * provider), this opens the launcher activity and runs the main looper, and follows each activity
 * the app starts by itself. For every screen it prints the activity's name and the texts shown, and
 * saves a PNG of it under target/screens/. Not part of the test suite: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        var controller: ActivityController<out Activity> = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        for (step in 1..MAX_SCREENS) {
            val activity = controller.get()
            val next = settle(activity)
            show(step, activity)
            if (next == null) return
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<out Activity>
            // As a device does: the old screen pauses, the new one comes up, then the old one stops.
            controller.pause()
            val nextController = Robolectric.buildActivity(cls, next).setup()
            controller.stop()
            if (activity.isFinishing) controller.destroy()
            controller = nextController
        }
        println("Stopped after $MAX_SCREENS screens")
    }

    /**
     * Runs the main looper (clock and background work returning to it) until the activity starts
     * another one, or until nothing is started for SETTLE of looper time.
     */
    private fun settle(activity: Activity): Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (waited < SETTLE) {
            looper.idleFor(STEP)
            waited += STEP
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    private fun show(step: Int, activity: Activity) {
        println("Screen $step: ${activity.javaClass.name}")
        save("$step-${activity.javaClass.simpleName}", activity.window.decorView)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("  dialog:")
            save("$step-${activity.javaClass.simpleName}-dialog", dialog.window!!.decorView)
        }
    }

    /** Prints the texts shown in the view tree and writes the view as target/screens/<name>.png. */
    private fun save(name: String, root: View) {
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        if (texts.isEmpty()) println("  (no text)") else texts.forEach { println("  $it") }
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(screens, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> ${file.path}")
    }

    /** Visible on screen only: ViewPager pages off to the side and hidden views are skipped. */
    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        when (view) {
            is TextInputLayout -> view.hint?.let { texts += "[hint] $it" }
            // A TextInputEditText reports its layout's hint, already listed above.
            is EditText -> (view.text?.takeIf { it.isNotEmpty() }?.let { "[field] $it" }
                ?: view.hint?.takeIf { view !is TextInputEditText }?.let { "[hint] $it" })?.let { texts += it }
            is TextView -> view.text?.takeIf { it.isNotBlank() }?.let {
                texts += when {
                    view is Button -> "[button] $it"
                    view.parent is Toolbar -> "[title] $it"
                    else -> "[text] $it"
                }
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    companion object {
        const val MAX_SCREENS = 10
        val STEP: Duration = Duration.ofMillis(100)
        val SETTLE: Duration = Duration.ofSeconds(15)
    }
}
