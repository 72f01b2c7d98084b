/*
 * Part of the image-picker stand-in (see ImagePickerBuilder). Opens the camera (its thumbnail) or
 * the gallery, center-crops to width:height when crop is set, scales down to fit width x height,
 * writes a JPEG (quality 80 when compress is set) into the cache directory and returns its
 * file:// Uri. Declared in the manifest with a translucent theme.
 */
package imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import java.io.File

class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val pick = if (intent.getBooleanExtra("camera", false)) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            startActivityForResult(pick, 1)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = when {
            resultCode != RESULT_OK -> null
            intent.getBooleanExtra("camera", false) -> data?.extras?.get("data") as? Bitmap
            else -> data?.data?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        }
        if (picked == null) {
            setResult(RESULT_CANCELED)
        } else {
            val file = File(cacheDir, "picked_${System.currentTimeMillis()}.jpg")
            file.outputStream().use {
                shape(picked).compress(Bitmap.CompressFormat.JPEG, if (intent.getBooleanExtra("compress", false)) 80 else 100, it)
            }
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        finish()
    }

    private fun shape(source: Bitmap): Bitmap {
        val width = intent.getIntExtra("width", 0)
        val height = intent.getIntExtra("height", 0)
        if (width <= 0 || height <= 0) return source
        var bitmap = source
        if (intent.getBooleanExtra("crop", false)) {
            val w = minOf(bitmap.width, bitmap.height * width / height)
            val h = minOf(bitmap.height, bitmap.width * height / width)
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
        }
        val scale = minOf(1f, width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        return if (scale < 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true) else bitmap
    }
}
