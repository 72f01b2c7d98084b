/*
 * Draws a ring of six filled dots in the app's primary colour around the centre of its bounds.
 * LoadingView sets this drawable as its background and rotates the whole view, so the still ring
 * appears to spin.
 */
package com.ixladex.manado.peminjaman.utils.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.ixladex.manado.peminjaman.R
import kotlin.math.cos
import kotlin.math.sin

class CircularDotsDrawable(context: Context) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val numberOfDots = 6
    private val dotRadius = 8f
    private val dotsRadius = 30f

    init {
        paint.color = context.getColor(R.color.primary)
    }

    override fun draw(canvas: Canvas) {
        // The centre is half the bounds' width and height. Dots sit 30 px from it with an 8 px
        // radius, so the ring needs (30 + 8) × 2 = 76 px across.
        val centerX = bounds.width() / 2f
        val centerY = bounds.height() / 2f

        for (i in 0 until numberOfDots) {
            // With 6 dots, 360 / 6 = 60, so i = 0..5 gives 0, 60, 120, 180, 240 and 300 degrees,
            // evenly spaced.
            val angle = (360 / numberOfDots) * i
            val x = centerX + dotsRadius * cos(Math.toRadians(angle.toDouble())).toFloat()
            val y = centerY + dotsRadius * sin(Math.toRadians(angle.toDouble())).toFloat()

            canvas.drawCircle(x, y, dotRadius, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because only the dots are painted and everything around them shows
     * through.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
