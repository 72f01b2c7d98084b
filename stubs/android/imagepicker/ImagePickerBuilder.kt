/*
 * Stand-in for an image-picker library that no package registry here serves: the members that
 * ChangeProfileFragment calls. startCamera / startGallery hand the launcher an intent for
 * ImagePickerActivity, whose result data is a file:// Uri of a JPEG in the cache directory.
 */
package imagepicker

import android.app.Activity
import android.content.Intent

import imagesource.ImageSource

class ImagePickerBuilder(private val activity: Activity) {
    var crop = false
    var width = 0
    var height = 0
    var compress = false
    var mode = ImageSource.BOTH

    fun startCamera(launch: (Intent) -> Unit) = launch(intent(true))

    fun startGallery(launch: (Intent) -> Unit) = launch(intent(false))

    private fun intent(camera: Boolean) = Intent(activity, ImagePickerActivity::class.java)
        .putExtra("camera", camera)
        .putExtra("crop", crop)
        .putExtra("width", width)
        .putExtra("height", height)
        .putExtra("compress", compress)
}
