/*
 * Shows a loading indicator: a fixed-size view whose background is a ring of dots and which turns
 * itself once per second. The animator is created and started during construction, cancelled on
 * detach and started again on attach.
 */
package com.ixladex.manado.peminjaman.utils.loading

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val dotsDrawable = CircularDotsDrawable(context)
    private var rotationAnimator: ObjectAnimator? = null

    init {
        // The background drawable takes the view's bounds, which puts the ring at the view's
        // centre.
        background = dotsDrawable
        startAnimation()
    }

    private fun startAnimation() {
        // Rotates the view itself around its pivot, which is the centre by default, from 0 to 360
        // degrees in 1000 ms. The linear interpolator keeps the turn speed the same within and
        // across loops, and the repeat never ends.
        rotationAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Turns again after a detach cancelled it.
        rotationAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling before the superclass detaches stops the endless animator while the view is
        // off the window.
        rotationAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always 80 dp square, whatever specs are passed in. At density 2.0 that is 160 px and at
        // 1.0 it is 80 px, both wide enough for the 76 px ring.
        val size = (80 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(size, size)
    }
}
