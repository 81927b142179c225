/*
 * Plays the splash animation, then asks the presenter to log in, and acts on the answer by opening
 * the main or login screen or showing an error dialog. The view registers with the presenter
 * before anything starts. A single Handler drives the timing: animate posts its end callback after
 * the longer of the two animations, and that callback posts runnable POST_ANIMATION_DELAY later.
 * onDestroy clears both pending posts.
 */
package com.ixvadex.ogero.features.launch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.R
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.features.main.MainActivity
import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashContract.View {

    @Inject
    lateinit var presenter: SplashPresenter

    private val logoCircle by lazy { findViewById<ImageView>(R.id.logo_circle) }
    private val image by lazy { findViewById<ImageView>(R.id.image) }

    private val POST_ANIMATION_DELAY = 500L
    private val handler = Handler()
    private val runnable = Runnable { presenter.login() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash, false, false, 0)
        presenter.setView(this)
        animate {
            handler.postDelayed(runnable, POST_ANIMATION_DELAY)
        }
    }

    private fun animate(onAnimationEnd: () -> Unit) {
        val logoCircleAnim = AnimationUtils.loadAnimation(this, R.anim.splash_circle_anim)
        val imageAnim = AnimationUtils.loadAnimation(this, R.anim.splash_image_anim)
        logoCircle.animation = logoCircleAnim
        image.animation = imageAnim

        logoCircleAnim.start()
        imageAnim.start()

        // If the circle runs 800 ms after a 200 ms offset and the image runs 600 ms with no
        // offset, the callback fires at max(1000, 600) = 1000 ms, and login follows 500 ms after
        // that.
        handler.postDelayed(Runnable { onAnimationEnd() },
                Math.max(logoCircleAnim.duration + logoCircleAnim.startOffset,
                        imageAnim.duration + imageAnim.startOffset))
    }

    /**
     * finish takes the splash off the back stack, so pressing back from login or main doesn't
     * return here.
     */
    override fun redirectToLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun redirectToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * The catch covers a presenter reply that arrives after this activity's window has gone.
     */
    override fun showAlertMessage(message: String) {
        try {
            showAlertMessage(message, false)
        } catch (e: WindowManager.BadTokenException) {
            // the activity window is no longer valid; the dialog is skipped
        }

    }

    override fun showConnectionAlertMessage(message: String) {
        try {
            showAlertMessage(message, true)
        } catch (e: WindowManager.BadTokenException) {
            // the activity window is no longer valid; the dialog is skipped
        }

    }

    /**
     * The dialog can't be cancelled, so the user has to choose. Connection errors offer a retry
     * that calls login again, while other errors lead only to the login screen.
     */
    private fun showAlertMessage(message: String, isConnectionError: Boolean) {
        val builder = AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.error)
                .setMessage(message)
        if (isConnectionError) {
            builder.setPositiveButton(R.string.retry) { _, _ ->
                presenter.login()
            }.setNegativeButton(R.string.go_to_login) { _, _ ->
                redirectToLogin()
            }
        } else {
            builder.setPositiveButton(R.string.go_to_login) { _, _ ->
                redirectToLogin()
            }
        }
        builder.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops an animation end or a login still waiting in the queue.
        handler.removeCallbacksAndMessages(null)
    }
}
