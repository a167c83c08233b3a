/*
 * Draws the scale behind an assist seek bar: coloured horizontal segments between positions, a
 * vertical tick at each position, and a white dot at the default position. Nothing is drawn until
 * setup supplies the params, and setup also triggers a redraw. getScaleX maps every position
 * 0..maxPosition evenly across the view width, minus a horizontal margin on each side.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofile.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.extensions.color
import com.fendavex.etubeproject.extensions.dp
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistSeekBarParams
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * アシスト設定画面に設置するカスタムビュー
 */
internal class AssistSeekBarBackgroundView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private val VERTICAL_STROKE_WIDTH = 1f.dp
        private val HORIZONTAL_STROKE_HEIGHT = 3f.dp
        private val CIRCLE_RADIUS = 3.5f.dp

        private const val SCALE_VERTICAL_LINE_HEIGHT_DP = 18f
        private const val SCALE_VERTICAL_LINE_MARGIN_TOP_DP = 4f
        private const val SCALE_HORIZONTAL_LINE_MARGIN_TOP_DP = 13f
    }

    // Assigned only by setup, or with sample values in edit mode. onDraw checks isInitialized
    // before reading it.
    private lateinit var params: AssistSeekBarParams
    private var defaultPositionCirclePaint: Paint

    init {
        defaultPositionCirclePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // Sample params and a grey background let the layout editor preview the view without
        // calling setup.
        if (isInEditMode) {
            params = AssistSeekBarParams(
                true,
                "20",
                "85",
                10,
                3..10,
                3,
                1,
                CommonImage("thumb_customize_du_assist_boost")
            )
            setBackgroundColor(Color.GRAY)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing until setup has run, since reading an uninitialised lateinit would throw.
        if (!::params.isInitialized) return
        // Horizontal segments are drawn first so the ticks and the default-position dot paint over
        // them.
        drawScaleHorizontalLines(canvas)
        drawScaleVerticalLines(canvas)
        drawDefaultPositionCircle(canvas)
    }

    private fun drawDefaultPositionCircle(canvas: Canvas) {
        // The dot is drawn only when a default exists, the bar is enabled and the default lies
        // inside availablePositionRange. It is centred on the horizontal line's y of 13dp.
        val defaultPosition = params.defaultPosition ?: return

        if (params.isEnabled && params.availablePositionRange.contains(params.defaultPosition)) {
            canvas.drawCircle(
                this.getScaleX(defaultPosition),
                SCALE_HORIZONTAL_LINE_MARGIN_TOP_DP.dp,
                CIRCLE_RADIUS,
                defaultPositionCirclePaint
            )
        }
    }

    private fun drawScaleHorizontalLines(canvas: Canvas) {
        val top = SCALE_HORIZONTAL_LINE_MARGIN_TOP_DP.dp
        // Segment index spans position index to index+1, so maxPosition 10 gives 10 segments, each
        // painted in its own colour.
        repeat(params.maxPosition) { index ->
            val startX = getScaleX(index)
            val endX = getScaleX(index + 1)
            canvas.drawLine(
                startX,
                top,
                endX,
                top,
                makeScaleHorizontalLinePaint(params.getScaleHorizontalLineColor(index).color)
            )
        }
    }

    private fun drawScaleVerticalLines(canvas: Canvas) {
        // One tick per position including both ends, so maxPosition 10 gives 11 ticks.
        repeat(params.maxPosition + 1) {
            val startX = getScaleX(it)
            val startY = SCALE_VERTICAL_LINE_MARGIN_TOP_DP.dp
            // This is a length added to startY, so each tick runs from 4dp to 22dp.
            val endY = SCALE_VERTICAL_LINE_HEIGHT_DP.dp

            canvas.drawLine(
                startX,
                startY,
                startX,
                startY + endY,
                makeScaleVerticalLinePaint(params.getScaleVerticalLineColor(it).color)
            )
        }
    }

    private fun getScaleWidth(): Float {
        // Distance between adjacent positions, e.g. a 300px bar with maxPosition 10 gives 30px.
        return this.getSeekBarWidth() / params.maxPosition
    }

    // With a 20px margin and a 30px step, position 3 maps to 20 + 30 × 3 = 110px.
    private fun getScaleX(position: Int): Float {
        return resources.getDimension(R.dimen.assist_customize_seek_bar_scale_margin_horizontal) +
            (getScaleWidth() * position)
    }

    private fun getSeekBarWidth(): Float {
        val margin = resources.getDimension(R.dimen.assist_customize_seek_bar_scale_margin_horizontal)
        return width - (margin * 2)
    }

    private fun makeScaleHorizontalLinePaint(color: Int): Paint {
        return Paint().apply {
            this.color = color
            this.strokeWidth = HORIZONTAL_STROKE_HEIGHT
            style = Paint.Style.STROKE
        }
    }

    private fun makeScaleVerticalLinePaint(color: Int): Paint {
        return Paint().apply {
            this.color = color
            this.strokeWidth = VERTICAL_STROKE_WIDTH
            this.style = Paint.Style.STROKE
        }
    }

    // Mirrors params.isEnabled onto the view, then invalidates so onDraw repaints with the new
    // params.
    fun setup(params: AssistSeekBarParams) {
        this.params = params
        isEnabled = params.isEnabled
        invalidate()
    }
}
