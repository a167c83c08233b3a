/*
 * Shows an assist seek bar with min and max labels and optional coloured dots for two other
 * positions along the view's top edge. Callers must call setup first: it stores the params and
 * callback, fills the labels, configures the SeekBar and requests a redraw. Drags by the user are
 * clamped to the params' available position range, and only in-range values reach the callback.
 * Dot x positions come from the view width minus the horizontal margins, split evenly into
 * maxPosition steps.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofile.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.PartialAssistSeekBarBinding
import com.fendavex.etubeproject.extensions.color
import com.fendavex.etubeproject.extensions.dp
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistSeekBarParamsWithOtherPosition
import com.fendavex.etubeproject.sharedcode.utils.CommonArgb
import com.fendavex.etubeproject.utils.resourceId

class AssistSeekBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    companion object {
        /**
         * Dots are drawn at y = DOT_RADIUS, so each circle touches the top edge of the view.
         */
        private val DOT_RADIUS = 2.5f.dp
        /**
         * Horizontal shift applied in opposite directions when both dots share a position, so they
         * sit side by side instead of on top of each other.
         */
        private val DOT_OVERLAP_MARGIN = 4.dp
    }

    private val binding: PartialAssistSeekBarBinding
    /**
     * Set only by setup; dispatchDraw checks isInitialized because drawing can happen before
     * setup.
     */
    private lateinit var params: AssistSeekBarParamsWithOtherPosition
    private lateinit var onValueChanged: (position: Int) -> Unit

    init {
        binding = PartialAssistSeekBarBinding.bind(
            View.inflate(
                context,
                R.layout.partial_assist_seek_bar, this
            )
        )
    }

    /**
     * Usable track width is the view width minus the scale margin on both sides, and it is only
     * meaningful after layout has given the view a width.
     */
    private fun getSeekBarWidth(): Float {
        val sideMargin = resources.getDimension(R.dimen.assist_customize_seek_bar_scale_margin_horizontal)
        return width - sideMargin * 2
    }

    /**
     * Width of one step: 300 px of usable width with maxPosition 5 gives 60 px per step.
     */
    private fun getScaleWidth(): Float {
        return getSeekBarWidth() / params.assistSeekBarParams.maxPosition
    }

    /**
     * X of a step's tick from the view's left edge: with a 20 px margin and 60 px steps, position
     * 2 lands at 140 px.
     */
    private fun getScaleX(position: Int): Float {
        val sideMargin = resources.getDimension(R.dimen.assist_customize_seek_bar_scale_margin_horizontal)
        return sideMargin + getScaleWidth() * position
    }

    private fun setupText() {
        binding.textMin.text = params.assistSeekBarParams.minText
        binding.textMax.text = params.assistSeekBarParams.maxText
    }

    private fun setupSeekBar() {
        with(binding.seekBar) {
            isEnabled = params.assistSeekBarParams.isEnabled
            progress = params.assistSeekBarParams.position
            max = params.assistSeekBarParams.maxPosition

            val thumbImage = params.assistSeekBarParams.thumbImage
            thumb = ContextCompat.getDrawable(
                this@AssistSeekBar.context,
                thumbImage.resourceId(this@AssistSeekBar.context)
            )

            // A disabled bar hides its thumb by making it fully transparent; mutate keeps this
            // alpha change from reaching other users of the same drawable.
            val alpha = if (params.assistSeekBarParams.isEnabled) 255 else 0
            thumb.mutate().alpha = alpha

            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekbar: SeekBar?, progress: Int, isFromTouch: Boolean) {
                    // Progress set from code, including the clamping in onSeekBarProgressChanged,
                    // arrives with isFromTouch false and is ignored, which avoids a feedback loop.
                    if (isFromTouch) {
                        onSeekBarProgressChanged(progress, seekbar)
                    }
                }

                override fun onStartTrackingTouch(seekbar: SeekBar?) {}

                // Re-checks the final value on release, so the callback can receive the settled
                // position again even if it was already reported while dragging.
                override fun onStopTrackingTouch(seekbar: SeekBar?) {
                    seekbar?.progress?.let {
                        onSeekBarProgressChanged(it, seekbar)
                    }
                }
            })
        }
    }

    /**
     * Clamps to the first and last values of availablePositionRange instead of reporting. With
     * range 1..3, a drag to 4 snaps the bar back to 3 without calling onValueChanged, so only
     * values inside the range are passed on.
     */
    private fun onSeekBarProgressChanged(progress: Int, seekBar: SeekBar?) {
        val min = params.assistSeekBarParams.availablePositionRange.first
        val max = params.assistSeekBarParams.availablePositionRange.last

        when {
            progress < min -> {
                seekBar?.progress = min
            }
            progress > max -> {
                seekBar?.progress = max
            }
            else -> {
                onValueChanged.invoke(progress)
            }
        }

    }

    private fun makeDotPaint(color: CommonArgb): Paint {
        return Paint().apply {
            this.color = color.color
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private fun drawDot(canvas: Canvas?, otherPosition: AssistSeekBarParamsWithOtherPosition.OtherPosition, margin: Int) {
        val x = getScaleX(otherPosition.position)
        val paint = makeDotPaint(otherPosition.color)
        canvas?.drawCircle(x + margin, DOT_RADIUS, DOT_RADIUS, paint)
    }

    private fun drawDotsIfNeeded(canvas: Canvas?) {
        if (!params.isDrawDot) {
            return
        }

        val positionsAreTheSame = params.otherPosition1.position == params.otherPosition2.position
        // When both positions match, dot 1 shifts left and dot 2 shifts right by the overlap
        // margin; otherwise both sit exactly on their tick.
        val position1Margin = if (!positionsAreTheSame) 0 else -DOT_OVERLAP_MARGIN
        val position2Margin = if (!positionsAreTheSame) 0 else DOT_OVERLAP_MARGIN

        drawDot(canvas, params.otherPosition1, position1Margin)
        drawDot(canvas, params.otherPosition2, position2Margin)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the dots are painted over the labels and the SeekBar.
        super.dispatchDraw(canvas)

        if (::params.isInitialized) {
            drawDotsIfNeeded(canvas)
        }
    }

    fun setup(params: AssistSeekBarParamsWithOtherPosition, onValueChanged: (position: Int) -> Unit) {
        // The background child is configured from the same assistSeekBarParams.
        binding.background.setup(params.assistSeekBarParams)

        this.params = params
        this.onValueChanged = onValueChanged

        setupText()
        setupSeekBar()
        // Requests a redraw so dispatchDraw paints the dots from the new params.
        invalidate()
    }
}
