/*
 * Draws a horizontal scale of 15 assist character positions, each with a toggle button, and lets
 * the user pick a set of them. The chosen positions are held in one sorted set.
 * setSelectedPositions replaces that set, and button clicks change it in place before passing it
 * to the change callback. All drawing happens in dispatchDraw, after the children are drawn. On
 * the first draw it also creates the buttons, because their margins come from the view's width.
 * The lowest selected position is styled as eco, the highest as high/boost, and any others as
 * normal.
 */
package com.fendavex.etubeproject.presentation.finetunemode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.PartialFineTuneAssistCharacterSelectBinding
import com.fendavex.etubeproject.extensions.dp
import com.fendavex.etubeproject.sharedcode.getLocalization
import java.util.SortedSet

class FineTuneAssistCharacterSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * This is the number of ticks and buttons. The scale splits its width into this count
         * minus one gaps, so there are 14 gaps.
         */
        private const val ASSIST_CHARACTER_COUNT = 15
        private const val CHECK_BUTTON_SIZE_DP = 38f
        private const val SCALE_TEXT_MARGIN_HORIZONTAL = 24f
        private const val SCALE_TEXT_MARGIN_TOP_DP = 67f
        private const val SCALE_LINE_MARGIN_TOP_DP = 38f
        private const val SCALE_LINE_HEIGHT_DP = 17f
        private const val NUMBER_TEXT_MARGIN_TOP_DP = 33f
        private const val SCALE_TEXT_SIZE = 11f
        private const val NUMBER_TEXT_SIZE = 10f
        private const val SCALE_HORIZONTAL_LINE_MARGIN_TOP_DP = 46f
        private const val SCALE_HORIZONTAL_LINE_WIDTH = 3f
        private const val SCALE_LINE_WIDTH = 1f
    }

    /**
     * The layout is inflated into this view, and the localized title text is set once at
     * construction.
     */
    private val binding = PartialFineTuneAssistCharacterSelectBinding.bind(
        View.inflate(context, R.layout.partial_fine_tune_assist_character_select, this)
    ).also {
        it.textAssistCharacter.text = getLocalization().m7AssistCharacter
    }
    /**
     * addButtons fills this list in index order, so a button's list index equals its scale
     * position.
     */
    private val checkButtons = mutableListOf<AppCompatImageButton>()

    /**
     * The set is ascending, so first() is the eco end and last() is the high end. The callback
     * receives this same instance.
     */
    private var selectedPositions: SortedSet<Int> = sortedSetOf<Int>()
    /**
     * If this runs before the first draw, the list of buttons is still empty. Each button then
     * reads its state from the set when it is created.
     */
    fun setSelectedPositions(positions: List<Int>) {
        selectedPositions = positions.toSortedSet()
        checkButtons.forEachIndexed { index, button -> button.isSelected = positions.contains(index) }
        updateButtonImages()
        invalidate()
    }
    /**
     * These positions are marked with filled dots on the baseline. Setting them does not
     * invalidate the view, so they appear on the next draw.
     */
    private var defaultPositions = listOf<Int>()
    fun setDefaultPositions(positions: List<Int>) {
        defaultPositions = positions
    }
    private var isFirstDraw = true
    /**
     * The listener gets the live set, and later clicks keep changing it after the call returns.
     */
    private var onChangePositions: ((SortedSet<Int>) -> Unit)? = null
    fun setOnChangePositions(onChangePositions: (SortedSet<Int>) -> Unit) {
        this.onChangePositions = onChangePositions
    }

    // Paints
    private lateinit var scaleTextPaint: TextPaint
    private lateinit var numberTextPaint: TextPaint
    private lateinit var scaleHorizontalLinePaint: Paint
    private lateinit var scaleLinePaint: Paint
    private lateinit var scaleBottomLinePaint: Paint
    private lateinit var scaleCirclePaint: Paint

    init {
        scaleHorizontalLinePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            strokeWidth = SCALE_HORIZONTAL_LINE_WIDTH.dp
            style = Paint.Style.STROKE
        }
        scaleLinePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            strokeWidth = SCALE_LINE_WIDTH.dp
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        scaleBottomLinePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white_alpha_15)
            strokeWidth = SCALE_LINE_WIDTH.dp
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        scaleCirclePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        numberTextPaint = TextPaint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            flags = Paint.ANTI_ALIAS_FLAG
            textAlign = Paint.Align.LEFT
            // Font loading is skipped in the layout editor, where the paint falls back to the
            // default typeface.
            if (!isInEditMode) {
                typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            }
            textSize = NUMBER_TEXT_SIZE.dp
        }
        scaleTextPaint = TextPaint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            flags = Paint.ANTI_ALIAS_FLAG
            textAlign = Paint.Align.LEFT
            if (!isInEditMode) {
                typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
            }
            textSize = SCALE_TEXT_SIZE.dp
        }
        if (isInEditMode) {
            setBackgroundColor(Color.BLACK)
        }
    }

    /**
     * The scale is painted after super.dispatchDraw, so it sits on top of the child views.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Buttons are created here rather than in the constructor because getScaleX needs a
        // non-zero width. addButtons invalidates, which queues another pass with the buttons laid
        // out.
        if (isFirstDraw) {
            addButtons()
            isFirstDraw = false
        }
        drawScale(canvas)
        drawNumbers(canvas)
        drawEcoText(canvas)
        drawPowerfulText(canvas)
    }

    private fun addButtons() {
        repeat(ASSIST_CHARACTER_COUNT) { index ->
            val button = makeCheckButton(index)
            val size = resources
                .getDimensionPixelSize(R.dimen.fine_tune_assist_character_select_button_size)
            binding.root.addView(button, size, size)

            checkButtons.add(button)
            // Each iteration clones the current constraints, which include the buttons already
            // added. Every button is pinned to the parent's top-start and positioned only by
            // margins.
            ConstraintSet().also { constraintSet ->
                constraintSet.clone(binding.root)
                constraintSet.connect(button.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(button.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.setMargin(button.id, ConstraintSet.START, getCheckButtonMarginX(index))
                constraintSet.setMargin(button.id, ConstraintSet.TOP, getCheckButtonMarginY(index))
                constraintSet.applyTo(binding.root)
            }
        }
        updateButtonImages()
        invalidate()
    }

    private fun makeCheckButton(index: Int): AppCompatImageButton {
        return AppCompatImageButton(context).apply {
            id = View.generateViewId()
            setImageResource(R.drawable.ic_checkbox_disable)
            setBackgroundColor(Color.TRANSPARENT)
            tag = index
            setOnClickListener {
                // The last remaining selection cannot be cleared
                if (selectedPositions.size == 1 && isSelected) {
                    return@setOnClickListener
                }
                isSelected = !isSelected
                if (isSelected) {
                    selectedPositions.add(index)
                } else {
                    selectedPositions.remove(index)
                }
                // The callback runs before the images refresh, so it sees the set already updated.
                onChangePositions?.invoke(selectedPositions)
                updateButtonImages()
                invalidate()
            }
            // This sets the starting state from whatever positions were supplied before the
            // buttons existed.
            isSelected = selectedPositions.contains(index)
        }
    }

    private fun drawScale(canvas: Canvas) {
        drawScaleHorizontalLine(canvas)
        drawScaleLines(canvas)
    }

    // 基準線
    private fun drawScaleHorizontalLine(canvas: Canvas) {
        val startX = resources
            .getDimension(R.dimen.fine_tune_assist_character_select_scale_margin_horizontal)
        val endX = width - startX
        val lineY = SCALE_HORIZONTAL_LINE_MARGIN_TOP_DP.dp

        canvas.drawLine(startX, lineY, endX, lineY, scaleHorizontalLinePaint)
    }

    private fun drawScaleLines(canvas: Canvas) {
        repeat(ASSIST_CHARACTER_COUNT) { index ->
            val startX = getScaleX(index)
            val startY = SCALE_LINE_MARGIN_TOP_DP.dp
            val endY = startY + SCALE_LINE_HEIGHT_DP.dp
            canvas.drawLine(startX, startY, startX, endY, scaleLinePaint)
            drawScaleBottomLine(canvas, index)
        }
        defaultPositions.forEach { index ->
            val y = SCALE_HORIZONTAL_LINE_MARGIN_TOP_DP.dp
            // Each default position gets a dot of radius 3.5dp centred on the baseline at 46dp.
            canvas.drawCircle(getScaleX(index), y, 3.5f.dp, scaleCirclePaint)
        }
    }

    /**
     * Even ticks extend down to 112dp and odd ticks to 71dp, matching the two button rows. The
     * start height comes from getScaleBottomLineStartY, and when that returns null the tick gets
     * no line.
     */
    private fun drawScaleBottomLine(canvas: Canvas, index: Int) {
        val startY = getScaleBottomLineStartY(index) ?: return
        val endY = if (index % 2 == 0) 112f.dp else 71f.dp
        val x = getScaleX(index)
        canvas.drawLine(x, startY, x, endY, scaleBottomLinePaint)
    }

    // 数値
    private fun drawNumbers(canvas: Canvas) {
        // The label is the 1-based rank within the sorted selection, not the position itself. For
        // example, the selection {2, 5, 9} draws "1" above tick 2, "2" above tick 5 and "3" above
        // tick 9.
        selectedPositions.forEachIndexed { index, position ->
            val text = (index + 1).toString()
            val textY = NUMBER_TEXT_MARGIN_TOP_DP.dp
            // getNumberTextPaint recolours the one shared paint on every call, so each label must
            // fetch its paint just before drawing.
            canvas.drawText(text, getNumberX(position, index + 1), textY, getNumberTextPaint(position))
        }
    }

    // ECOテキスト
    private fun drawEcoText(canvas: Canvas) {
        val startX = SCALE_TEXT_MARGIN_HORIZONTAL.dp
        val textY = SCALE_TEXT_MARGIN_TOP_DP.dp
        val text = getLocalization().commonAssistEco
        canvas.drawText(text, startX, textY, scaleTextPaint)
    }

    // POWERFULテキスト
    private fun drawPowerfulText(canvas: Canvas) {
        val textY = SCALE_TEXT_MARGIN_TOP_DP.dp
        val powerfulText = getLocalization().unitDUPowerful
        val endX = getPowerfulTextStartX()
        canvas.drawText(powerfulText, endX, textY, scaleTextPaint)
    }

    /**
     * This centres the 38dp button on its tick by subtracting half its size from the tick's x.
     */
    private fun getCheckButtonMarginX(index: Int): Int {
        return ((getScaleX(index) - CHECK_BUTTON_SIZE_DP.dp / 2f).toInt())
    }

    /**
     * Even indices go in the lower row and odd indices in the upper row, so neighbouring buttons
     * do not overlap.
     */
    private fun getCheckButtonMarginY(index: Int): Int {
        return (if (index % 2 == 0) {
            108.85f.dp
        } else {
            67.85f.dp
        }).toInt()
    }

    private fun updateButtonImages() {
        repeat(ASSIST_CHARACTER_COUNT) { index ->
            val button = checkButtons.getOrNull(index) ?: return
            button.setImageResource(getCheckButtonResId(index))
        }
    }

    /**
     * The order of checks matters. With a single selection, that position is both first and last,
     * and because "last" is checked first it shows the high image.
     */
    private fun getCheckButtonResId(index: Int): Int {
        return when {
            !selectedPositions.contains(index) -> {
                R.drawable.ic_checkbox_disabled_23pt
            }

            selectedPositions.lastOrNull() == index -> {
                R.drawable.ic_checkbox_high
            }

            selectedPositions.firstOrNull() == index -> {
                R.drawable.ic_checkbox_eco
            }

            else -> {
                R.drawable.ic_checkbox_normal
            }
        }
    }

    /**
     * The same order applies here, so a lone selected position is drawn in the boost colour rather
     * than the eco colour.
     */
    private fun getNumberTextPaint(index: Int): TextPaint {
        val color = when {
            selectedPositions.lastOrNull() == index -> R.color.boost
            selectedPositions.firstOrNull() == index -> R.color.eco
            else -> R.color.trail
        }
        numberTextPaint.color = ContextCompat.getColor(context, color)
        return numberTextPaint
    }

    /**
     * Worked example with width 1000px and margin 40px: each gap is (1000 - 80) / 14 ≈ 65.7px, so
     * index 7 lands at 40 + 460 = 500px, the centre.
     */
    private fun getScaleX(index: Int): Float {
        val marginX = resources
            .getDimension(R.dimen.fine_tune_assist_character_select_scale_margin_horizontal)
        return marginX + getScaleWidth() * index
    }

    private fun getScaleWidth(): Float {
        val marginX = resources
            .getDimension(R.dimen.fine_tune_assist_character_select_scale_margin_horizontal)
        // Dividing by the count minus one puts index 0 at the left margin and index 14 exactly at
        // width minus the margin.
        return (width - marginX * 2) / (ASSIST_CHARACTER_COUNT - 1).toFloat()
    }

    /**
     * Subtracting half the text width centres the number on the tick.
     */
    private fun getNumberX(index: Int, number: Int): Float {
        return getScaleX(index) - numberTextPaint.measureText(number.toString()) / 2f
    }

    private fun getEcoTextEndX(): Float {
        return scaleTextPaint.measureText(getLocalization().commonAssistEco) +
                SCALE_TEXT_MARGIN_HORIZONTAL.dp
    }

    private fun getPowerfulTextStartX(): Float {
        val scale = scaleTextPaint
            .measureText(getLocalization().unitDUPowerful)
        return width - SCALE_TEXT_MARGIN_HORIZONTAL.dp - scale
    }

    /**
     * Ticks lying strictly between the end of the eco label and the start of the powerful label
     * begin at 59dp. Ticks under either label start below the text at 71dp if even. Odd ticks
     * there get null, since their line would end at 71dp and have no length.
     */
    private fun getScaleBottomLineStartY(index: Int): Float? {
        val scaleX = getScaleX(index)
        val ecoEndX = getEcoTextEndX()
        val powerfulStartX = getPowerfulTextStartX()
        return when {
            scaleX > ecoEndX && scaleX < powerfulStartX ->
                59f.dp

            index % 2 == 0 ->
                71f.dp

            else -> null
        }
    }
}
