/*
 * Draws one translucent shape for the animation, green when isUp is true and blue otherwise. When
 * all four optional coordinates are set, draw traces a closed outline through them with drawPath
 * and rounds its corners by a dimension resource. If any of them is null, it draws a round-capped
 * line from (x1, y1) to (x2, y2), width thick.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.animation

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.R

class SynchronizedShiftSettingAnimationBridgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val isUp: Boolean,
    private val x1: Float,
    private val y1: Float,
    private val x2: Float,
    private val y2: Float,
    private val x3: Float? = null,
    private val y3: Float? = null,
    private val x4: Float? = null,
    private val y4: Float? = null,
    // 歯の先端の幅
    private val width: Float
) : View(context, attrs, defStyleAttr) {

    companion object {
        // 透過度
        private const val ALPHA = 100
    }

    // 歯をanimation viewに表すのpathを描画する
    private fun drawPath(x3: Float, y3: Float, x4: Float, y4: Float): Path {
        // The outline goes from (x1, y1) to (x2, y2), then right by width and over to y3, then to
        // (x3, y3) and (x4, y4), left by width, down to y1, and back to the start.
        val path = Path()
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
        path.lineTo(x2 + width, y2)
        path.lineTo(x2 + width, y3)
        path.lineTo(x3, y3)
        path.lineTo(x4, y4)
        path.lineTo(x4 - width, y4)
        path.lineTo(x4 - width, y1)
        path.lineTo(x1, y1)
        path.close()
        return path
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val color = if (isUp) R.color.shift_mode_green else R.color.shift_mode_blue
        val paint = Paint()
        paint.color = ContextCompat.getColor(context, color)
        // The alpha is set after the color, so it replaces the color's own alpha (0–255 scale).
        paint.alpha = ALPHA
        // The nullable properties are copied into locals so the null check below can smart-cast
        // them to Float.
        val x3 = x3
        val y3 = y3
        val x4 = x4
        val y4 = y4
        if (x3 != null && y3 != null && x4 != null && y4 != null) {
            // drawPathで描画したpathを取得し、角落とし(CornerPathEffect)
            val path = drawPath(x3, y3, x4, y4)
            val radius = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_animation_teeth_radius).toFloat()
            paint.setPathEffect(CornerPathEffect(radius))
            canvas.drawPath(path, paint)
        } else {
            paint.setStrokeCap(Paint.Cap.ROUND)
            paint.setStrokeWidth(width)
            canvas.drawLine(x1, y1, x2, y2, paint)
        }
    }
}
