package com.ixvadex.ogero.util.media

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException

/**
 * Lets the user pick an image from the device's gallery. The picked image is copied into the
 * app's cache, in the folder named by directoryName, so its Uri stays readable after the
 * gallery's grant ends; that Uri goes to the callback and to the image decoder. The activity
 * passes its permission and activity results on; saveState/restoreState bring a picked image back
 * after the activity is recreated.
 */
class MediaPicker private constructor(
    private val activity: Activity,
    private val directoryName: String,
    private val requestCode: Int,
    private val callback: Callback?,
    private val imageDecoder: ImageDecoder<*>?
) {

    interface Callback {
        fun onImagePicked(imageUri: Uri)
        fun onVideoPicked(videoUri: Uri)
    }

    private var pickedImage: Uri? = null
    private var copyDisposable: Disposable? = null

    /**
     * Opens the gallery, asking first for the permission to read images when it is needed and
     * missing.
     */
    fun launch() {
        val permission = READ_IMAGES_PERMISSION
        if (permission == null || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            openPicker()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    /**
     * Opens the gallery once the permission is granted; a refusal picks nothing.
     */
    fun handleRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        val index = permissions.indexOf(READ_IMAGES_PERMISSION)
        if (index >= 0 && grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED) openPicker()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        copyDisposable?.dispose()
        copyDisposable = Single.fromCallable { copyToDirectory(uri) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // When the copy fails the gallery's own Uri is used.
            .subscribe({ deliver(it) }, { deliver(uri) })
    }

    fun saveState(outState: Bundle) {
        pickedImage?.let { outState.putParcelable(stateKey, it) }
    }

    /**
     * Hands the image picked before the activity was recreated to the callback and the decoder
     * again, while its copy still exists.
     */
    fun restoreState(savedInstanceState: Bundle) {
        val uri = savedInstanceState.getParcelable<Uri>(stateKey) ?: return
        val path = uri.path
        if (uri.scheme == "file" && path != null && File(path).exists()) deliver(uri)
    }

    private val stateKey get() = "media_picker_picked_image_$requestCode"

    private fun openPicker() {
        val gallery = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE)
        val contentPicker = Intent(Intent.ACTION_GET_CONTENT).setType(IMAGE_TYPE).addCategory(Intent.CATEGORY_OPENABLE)
        for (intent in listOf(gallery, contentPicker)) {
            try {
                activity.startActivityForResult(intent, requestCode)
                return
            } catch (e: ActivityNotFoundException) {
                // Try the next way of picking.
            }
        }
    }

    /**
     * Replaces the previous copy in the folder, so the folder holds the last picked image only.
     * Each copy has a new name, so an image cache never shows an older pick under its Uri.
     */
    private fun copyToDirectory(uri: Uri): Uri {
        val directory = File(activity.cacheDir, directoryName)
        directory.listFiles()?.forEach { it.delete() }
        directory.mkdirs()
        val file = File(directory, "picked_${System.currentTimeMillis()}")
        val input = activity.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return Uri.fromFile(file)
    }

    private fun deliver(uri: Uri) {
        if (activity.isDestroyed) return
        pickedImage = uri
        callback?.onImagePicked(uri)
        imageDecoder?.decode(uri)
    }

    class Builder(private val activity: Activity) {
        private var directoryName = "media_picker"
        private var requestCode = 0
        private var type = TYPE_IMAGE
        private var callback: Callback? = null
        private var imageDecoder: ImageDecoder<*>? = null

        /**
         * The folder in the app's cache that holds the picked image's copy.
         */
        fun directoryName(directoryName: String) = apply { this.directoryName = directoryName }

        /**
         * The request code of the permission request and of the picker (16 bits at most).
         */
        fun pickerRequestCode(requestCode: Int) = apply { this.requestCode = requestCode }

        /**
         * What is picked; [TYPE_IMAGE] is the one kind.
         */
        fun type(type: Int) = apply { this.type = type }

        fun callback(callback: Callback) = apply { this.callback = callback }

        fun imageDecoder(imageDecoder: ImageDecoder<*>) = apply { this.imageDecoder = imageDecoder }

        fun build(): MediaPicker {
            require(type == TYPE_IMAGE) { "Unknown media type $type" }
            return MediaPicker(activity, directoryName, requestCode, callback, imageDecoder)
        }
    }

    companion object {
        /** Picks an image. */
        const val TYPE_IMAGE = 2

        private const val IMAGE_TYPE = "image/*"

        /**
         * Android 13 and later give the app read access to the image the user picks, without a
         * permission.
         */
        private val READ_IMAGES_PERMISSION: String? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) null
            else Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
