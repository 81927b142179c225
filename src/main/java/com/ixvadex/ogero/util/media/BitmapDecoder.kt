package com.ixvadex.ogero.util.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Decodes an image into a Bitmap, scaled down to the size given to resize (never up). The result
 * is a weak reference; the decoder keeps the last Bitmap itself, so the reference holds while the
 * decoder lives.
 */
class BitmapDecoder private constructor(
    context: Context,
    private val resizeType: ResizeType?,
    private val width: Int,
    private val height: Int,
    callback: ImageDecoder.Callback<WeakReference<Bitmap>>?
) : ImageDecoder<WeakReference<Bitmap>>(context, callback) {

    enum class ResizeType {
        /** Both sides at most the given width and height, keeping the image's proportions. */
        MAX
    }

    @Volatile
    private var bitmap: Bitmap? = null

    override fun decodeImage(uri: Uri): WeakReference<Bitmap> {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        read(uri) { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Not an image: $uri")

        val scale = when (resizeType) {
            ResizeType.MAX -> min(1.0, min(width.toDouble() / bounds.outWidth, height.toDouble() / bounds.outHeight))
            null -> 1.0
        }
        val targetWidth = (bounds.outWidth * scale).roundToInt().coerceAtLeast(1)
        val targetHeight = (bounds.outHeight * scale).roundToInt().coerceAtLeast(1)

        // Decoding at a power-of-two fraction that stays at least the target size saves memory.
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= targetWidth && bounds.outHeight / (sampleSize * 2) >= targetHeight) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val decoded = read(uri) { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("Not an image: $uri")

        val result = if (decoded.width > targetWidth || decoded.height > targetHeight) {
            Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true).also {
                if (it !== decoded) decoded.recycle()
            }
        } else {
            decoded
        }
        bitmap = result
        return WeakReference(result)
    }

    private fun <R> read(uri: Uri, block: (java.io.InputStream) -> R): R =
        (context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString()))
            .use(block)

    class Builder(private val context: Context) {
        private var resizeType: ResizeType? = null
        private var width = 0
        private var height = 0
        private var callback: ImageDecoder.Callback<WeakReference<Bitmap>>? = null

        fun resize(resizeType: ResizeType, width: Int, height: Int) = apply {
            this.resizeType = resizeType
            this.width = width
            this.height = height
        }

        fun callback(callback: ImageDecoder.Callback<WeakReference<Bitmap>>) = apply {
            this.callback = callback
        }

        fun build() = BitmapDecoder(context, resizeType, width, height, callback)
    }
}
