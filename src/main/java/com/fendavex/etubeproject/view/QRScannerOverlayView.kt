/*
 * Draws a tinted overlay across the whole view with a transparent circle cut through it over the
 * scan area. Nothing is drawn until setTrimRect supplies that area, which also requests a redraw.
 * The circle is centered horizontally on the view and vertically on the rectangle, with a radius
 * of half the rectangle's width.
 */
package com.fendavex.etubeproject.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.extensions.y

class QRScannerOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    View(context, attrs, defStyle) {

    private var trimRect: RectF? = null
    private val backgroundPaint = Paint()
    private val paint = Paint()

    init {
        prepare()
    }

    private fun prepare() {
        paint.strokeWidth = 14f
        paint.strokeCap = Paint.Cap.ROUND
        // CLEAR mode makes the circle erase the overlay pixels rather than paint over them.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (trimRect == null) {
            return
        }

        // An offscreen layer keeps the CLEAR erase confined to this view's own drawing.
        setLayerType(LAYER_TYPE_HARDWARE, null)

        backgroundPaint.color = ContextCompat.getColor(context, R.color.colorQRCameraOverlay)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        canvas.drawCircle(
            width / 2f,
            trimRect!!.y + trimRect!!.height() / 2,
            trimRect!!.width() / 2,
            paint
        )
    }

    fun setTrimRect(rect: RectF) {
        this.trimRect = rect

        invalidate()
    }
}
