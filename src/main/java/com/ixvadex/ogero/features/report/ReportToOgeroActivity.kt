/*
 * Shows a form for reporting to Ogero with name, email, mobile, message and an optional picked
 * image, then hands the entered values to the presenter. Views and the validator are built lazily,
 * so they work only after setContentView in onCreate. Image picking goes through MediaPicker. This
 * activity forwards its permission, activity-result and saved-state callbacks to the picker. The
 * picker's decoder stores the resized bitmap that is later sent with the report. The presenter
 * gets matching pause, resume and destroy calls.
 */
package com.ixvadex.ogero.features.report

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.benitobertoli.liv.Liv
import com.benitobertoli.liv.rule.EmailRule
import com.benitobertoli.liv.rule.NotEmptyRule
import com.benitobertoli.liv.validator.ValidationTime
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.textfield.TextInputLayout
import com.ixvadex.ogero.BaseActivity
import com.ixvadex.ogero.R
import com.ixvadex.ogero.util.inputText
import com.ixvadex.ogero.util.media.BitmapDecoder
import com.ixvadex.ogero.util.media.ImageDecoder
import com.ixvadex.ogero.util.media.MediaPicker

import java.lang.ref.WeakReference

import javax.inject.Inject

class ReportToOgeroActivity : BaseActivity(), ReportToOgeroContract.View {

    companion object {
        /**
         * Request code the picker is built with; onActivityResult forwards every result to the
         * picker without checking the code here.
         */
        private const val REQUEST_MEDIA_PICKER = 100
        /**
         * Bounds given to the bitmap decoder with the MAX resize type; they apply to the bitmap
         * sent with the report, not to the preview.
         */
        private const val IMAGE_HEIGHT = 200
        private const val IMAGE_WIDTH = 200
    }

    @Inject
    lateinit var presenter: ReportToOgeroPresenter

    private val image: SimpleDraweeView by lazy {
        findViewById<SimpleDraweeView>(
            R.id.image
        )
    }
    private val fullNameLayout: TextInputLayout by lazy {
        findViewById<TextInputLayout>(
            R.id.full_name
        )
    }
    private val emailLayout: TextInputLayout by lazy {
        findViewById<TextInputLayout>(
            R.id.email
        )
    }
    private val mobileLayout: TextInputLayout by lazy {
        findViewById<TextInputLayout>(
            R.id.mobile
        )
    }
    private val messagesLayout: TextInputLayout by lazy {
        findViewById<TextInputLayout>(
            R.id.messages
        )
    }
    private val reportToOgeroButton: View by lazy { findViewById<View>(R.id.report_to_ogero) }

    /**
     * Only full name and email are validated, both live. Mobile and messages reach the presenter
     * unchecked and may be empty. Both fields share one NotEmptyRule instance. The submit action
     * reads the current field texts and whatever imageBitmap holds at that moment, which is null
     * if no image has finished decoding.
     */
    private val liv: Liv by lazy {
        val notEmptyRule = NotEmptyRule(getString(R.string.mandatory_field))
        Liv.Builder()
            .add(
                fullNameLayout, ValidationTime.LIVE,
                notEmptyRule
            )
            .add(
                emailLayout, ValidationTime.LIVE,
                notEmptyRule,
                EmailRule(getString(R.string.invalid_email))
            )
            .submitAction {

                presenter.sendReport(
                    inputText(fullNameLayout), inputText(emailLayout),
                    inputText(mobileLayout), inputText(messagesLayout), imageBitmap
                )
            }
            .build()
    }

    private lateinit var mediaPicker: MediaPicker
    /**
     * Set by the decoder callback; stays null until a decode finishes.
     */
    private var imageBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
            R.layout.activity_report_to_ogero, wrapLoading = false,
            wrapToolbar = true, toolbarLayoutId = R.layout.toolbar_default
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.report_to_ogero)
        presenter.setView(this)

        // Starting the validator forces its lazy build, which looks up the layouts, so this must
        // come after setContentView.
        liv.start()
        setupImagePicker(savedInstanceState)
        image.setOnClickListener {
            mediaPicker.launch()
        }
        reportToOgeroButton.setOnClickListener {
            liv.submitWhenValid()
        }
    }

    private fun setupImagePicker(savedInstanceState: Bundle?) {
        mediaPicker = MediaPicker.Builder(this)
            .directoryName("Ogero")
            .pickerRequestCode(REQUEST_MEDIA_PICKER)
            .type(MediaPicker.TYPE_IMAGE)
            .callback(object : MediaPicker.Callback {
                // The preview is loaded straight from the URI, separately from the decoded bitmap
                // kept for sending.
                override fun onImagePicked(imageUri: Uri) {
                    image.setImageURI(imageUri, null)
                }

                override fun onVideoPicked(videoUri: Uri) {
                }
            })
            .imageDecoder(
                BitmapDecoder.Builder(this)
                    .resize(BitmapDecoder.ResizeType.MAX, IMAGE_WIDTH, IMAGE_HEIGHT)
                    .callback(object : ImageDecoder.Callback<WeakReference<Bitmap>?> {
                        override fun onStarted() {
                            showProgressDialog()
                        }

                        override fun onFinished(result: WeakReference<Bitmap>?) {
                            hideProgressDialog()
                            // WeakReference.get returns null once the bitmap has been collected,
                            // and the report is then sent without an image.
                            imageBitmap = result?.get()
                        }

                        override fun onError(t: Throwable) {
                            hideProgressDialog()
                            showMessage(R.string.media_picker__error_loading_image)
                        }
                    })
                    .build()
            )
            .build()

        // State is restored only when the activity is recreated, and only into the freshly built
        // picker; it is what onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            mediaPicker.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mediaPicker.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun showSentSuccess() {
        showMessage(R.string.sent_report_success_message)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mediaPicker.handleRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaPicker.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        // The presenter is paused before the activity's own onPause runs.
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroy() {
        // The validator is torn down before the presenter disposes its use case.
        liv.onDestroy()
        presenter.destroy()
        super.onDestroy()
    }

}
