/*
 * Stand-in for the image source type of an image-picker library that no package registry here
 * serves (see imagepicker.ImagePickerBuilder). Plain constants rather than an enum: the app's
 * `when (mode)` names only BOTH.
 */
package imagesource

class ImageSource private constructor() {
    companion object {
        val CAMERA = ImageSource()
        val GALLERY = ImageSource()
        val BOTH = ImageSource()
    }
}
