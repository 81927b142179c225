package com.ixvadex.ogero.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object MultipartUtils {

    private const val JPEG_QUALITY = 90
    private val JPEG = MediaType.parse("image/jpeg")

    /**
     * The bitmap as a JPEG file part named name. Without a bitmap the part is still sent, as a
     * form sends a file field left blank: an empty file name and an empty body.
     */
    fun createFormData(bitmap: Bitmap?, name: String, fileName: String): MultipartBody.Part {
        if (bitmap == null) {
            return MultipartBody.Part.createFormData(name, "", RequestBody.create(JPEG, ByteArray(0)))
        }
        val bytes = ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
            it.toByteArray()
        }
        return MultipartBody.Part.createFormData(name, fileName, RequestBody.create(JPEG, bytes))
    }
}
