/*
 * Draws the fixed scale behind an auto-shift seek bar: horizontal segment lines, vertical tick
 * marks and an optional circle at the default position. Nothing is drawn until setup stores
 * params, or until edit mode supplies sample params. setup then calls invalidate so that onDraw
 * runs. Every x coordinate comes from getScaleX, which splits the width between the two side
 * margins into maxPosition - minPosition equal steps.
 */
package com.fendavex.etubeproject.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.extensions.getColor
import com.fendavex.etubeproject.extensions.getDp
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSeekBarParams
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ScaleVerticalLineData

class AutoShiftSeekBarBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Starts white here, but drawDefaultPositionCircle replaces the colour with params.color on
     * every draw.
     */
    private val defaultPositionCirclePaint = Paint()
    private lateinit var params: AutoShiftSeekBarParams
    private lateinit var type: AutoShiftSettingItemType
    /**
     * Gives tick sizes: height and width get true for a full tick and false for a short one.
     */
    private val scaleVerticalLineData = ScaleVerticalLineData(7f, 17f, 0.5f, 1f)

    init {
        // Sample values let the layout preview draw a scale without setup being called.
        if (isInEditMode) {
            params = AutoShiftSeekBarParams(
                true, 50, 80, 3, 1, false, false
            )
        }

        defaultPositionCirclePaint.color = ContextCompat.getColor(context, R.color.white)
        defaultPositionCirclePaint.style = Paint.Style.FILL
        defaultPositionCirclePaint.isAntiAlias = true
    }

    private fun drawDefaultPositionCircle(canvas: Canvas) {
        // 描画しない
        val defaultPosition = params.defaultPosition ?: return
        defaultPositionCirclePaint.color = getColor(params.color)
        // The circle is centred on the horizontal line's y. It treats defaultPosition as a step
        // index counted from the left end of the scale.
        canvas.drawCircle(getScaleX(defaultPosition), SCALE_HORIZONTAL_LINE_MARGIN_TOP,
            CIRCLE_RADIUS, defaultPositionCirclePaint
        )
    }

    private fun drawScaleHorizontalLines(canvas: Canvas) {
        val y = SCALE_HORIZONTAL_LINE_MARGIN_TOP
        // Draws one separately coloured segment per step, so min 1 and max 6 give 5 segments
        // spanning indices 0 to 5.
        val cnt = params.maxPosition - params.minPosition

        for (i in 0 until cnt) {
            canvas.drawLine(getScaleX(i), y, getScaleX(i + 1), y,
                makeScaleHorizontalLinePaint(getColor(params.getScaleHorizontalLineColor(i)))
            )
        }
    }

    private fun drawScaleVerticalLines(canvas: Canvas) {
        // MINとMAXの中間値の数+1だけ縦線を描画する
        // ex1) MIN: 0, MAX: 10の場合は縦線が11本描画される
        // ex2) MIN: 1, MAX: 6の場合は縦線が6本描画される
        val cnt = params.maxPosition - params.minPosition + 1
        for (i in 0 until cnt) {
            // shiftingTimingで開始と終了位置は短い場合でも表示する
            val drawShort = type == AutoShiftSettingItemType.SHIFTING_TIMING && i in 1 .. (cnt - 2)
            val x = getScaleX(i)
            // Short ticks start lower, at 9dp instead of 4dp, and are also thinner, since the
            // paint gets drawShort.
            val startY = if (!drawShort) SCALE_VERTICAL_LINE_MARGIN_TOP_HIGH else SCALE_VERTICAL_LINE_MARGIN_TOP_LOW
            val stopY = startY + scaleVerticalLineData.height(!drawShort).getDp()

            canvas.drawLine(x, startY, x, stopY,
                makeScaleVerticalLinePaint(getColor(params.getScaleVerticalLineColor(i)), drawShort)
            )
        }
   }

    /**
     * The float bar width is divided by the step count. For example, a 600px bar with min 1 and
     * max 6 gives 120px per step.
     */
    private fun getScaleWidth() = getSeekBarWidth() / (params.maxPosition - params.minPosition)

    /**
     * Index 0 is at the left margin, and index max - min is at the right end of the bar.
     */
    private fun getScaleX(id: Int): Float = MARGIN_HORIZONTAL + getScaleWidth() * id

    private fun getSeekBarWidth() = (width - MARGIN_HORIZONTAL * 2).toFloat()

    private fun makeScaleHorizontalLinePaint(color: Int) = Paint().apply {
        this.color = color
        strokeWidth = HORIZONTAL_STROKE_HEIGHT
        style = Paint.Style.STROKE
    }

    private fun makeScaleVerticalLinePaint(color: Int, shouldDrawSmallLine: Boolean) = Paint().apply {
        this.color = color
        strokeWidth = scaleVerticalLineData.width(!shouldDrawSmallLine).getDp()
        style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // params is lateinit, so drawing is skipped until it has been assigned.
        if (!::params.isInitialized) return

        // Lines are drawn first and the circle last, so the circle sits on top of them.
        drawScaleHorizontalLines(canvas)
        drawScaleVerticalLines(canvas)
        drawDefaultPositionCircle(canvas)
    }

    fun setup(type: AutoShiftSettingItemType, params: AutoShiftSeekBarParams) {
        this.params = params
        this.type = type
        isEnabled = params.isEnabled
        // Redraws the scale with the new params and type.
        invalidate()
    }

    companion object {
        /**
         * These are converted to pixels once, when the companion is initialised.
         */
        private val SCALE_VERTICAL_LINE_MARGIN_TOP_HIGH = 4f.getDp()
        private val SCALE_VERTICAL_LINE_MARGIN_TOP_LOW = 9f.getDp()
        private val SCALE_HORIZONTAL_LINE_MARGIN_TOP = 13f.getDp()
        private val HORIZONTAL_STROKE_HEIGHT = 3f.getDp()
        private val CIRCLE_RADIUS = 3.5f.getDp()
        private val MARGIN_HORIZONTAL = 47f.getDp()
    }
}
