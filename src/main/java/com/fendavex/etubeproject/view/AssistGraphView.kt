/*
 * Draws an assist torque graph onto a Canvas: two axes, ten horizontal dashed levels with
 * max-torque numbers beside them, fifteen dashed guide curves, text labels, and, for each entry in
 * the data's coloredLinePositions, a colored quadratic curve that continues as a horizontal
 * segment. setData saves the old data in previousData and stores the new data. It then either runs
 * a 500 ms ValueAnimator, whose progress triggers a redraw on each update, or clears the progress
 * and redraws once. While drawing, colored line heights are interpolated from previousData to data
 * by animationProgress, and BasicAssistGraphData also interpolates each curve's end point. Every
 * size passes through getWidthForAdjustment or getHeightForAdjustment, which rescale values to the
 * view's size only when isUsedPanel is true.
 */
package com.fendavex.etubeproject.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.extensions.getColor
import com.fendavex.etubeproject.extensions.dp
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicAssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneAssistGraphData
import com.fendavex.etubeproject.sharedcode.utils.CommonArgb
import com.fendavex.etubeproject.sharedcode.utils.QuadBezier
import com.fendavex.etubeproject.sharedcode.utils.TextWithColor

/**
 * アシストグラフを表示するためのView
 */
class AssistGraphView : View {

    /**
     * Each shorter constructor passes on to the next one, filling in null attributes and a default
     * style of 0, until the three-argument View constructor is reached.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * アシストグラフ表示用のデータ
     */
    private var data: AssistGraphData? = null

    /**
     * 変更前のアシストグラフ表示用のデータ
     */
    private var previousData: AssistGraphData? = null

    /**
     * アシストグラフのアニメーションの進捗度合いを表す値(0-1)
     */
    private var animationProgress: Float? = null

    /**
     * Panelに表示されているかを表すフラグ
     * Displayに表示されている場合はfalseを設定する
     */
    private var isUsedPanel: Boolean = false

    /**
     * アシストキャリーオーバー(％)
     */
    private var assistCarryOverText: String = ""

    /**
     * Shared by both axes, which meet at the point that getOriginPoint computes.
     */
    private val xyAxisPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.fine_tune_graph_xy_axis)
        strokeWidth = XY_AXIS_WIDTH.dp
        style = Paint.Style.STROKE
    }

    /**
     * Used for the ten horizontal level lines; guideLineDashedPaint below uses the same dash
     * pattern in the guide-line color for the curves.
     */
    private val dashedLinePaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.fine_tune_graph_dashed_line)
        strokeWidth = GRAY_LINE_WIDTH.dp
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(DASHED_LINE_WIDTH.dp, DASHED_LINE_WIDTH.dp), 0f)
    }

    private val guideLineDashedPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.fine_tune_graph_assist_character_gray_line)
        strokeWidth = GRAY_LINE_WIDTH.dp
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(DASHED_LINE_WIDTH.dp, DASHED_LINE_WIDTH.dp), 0f)
    }

    /**
     * Chosen for fine-tune positions that are not among assistCharacterPositions.
     */
    private val grayLinePaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.fine_tune_graph_assist_character_gray_line)
        strokeWidth = GRAY_LINE_WIDTH.dp
        style = Paint.Style.STROKE
    }

    /**
     * ecoLinePaint, normalLinePaint and highLinePaint share one stroke width, and
     * getColoredLinePaint picks between them for the first, middle and last assist lines.
     */
    private val ecoLinePaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.eco)
        strokeWidth = LINE_STROKE_WIDTH.dp
        style = Paint.Style.STROKE
    }

    private val normalLinePaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.trail)
        strokeWidth = LINE_STROKE_WIDTH.dp
        style = Paint.Style.STROKE
    }

    private val highLinePaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.boost)
        strokeWidth = LINE_STROKE_WIDTH.dp
        style = Paint.Style.STROKE
    }

    init {
        if (isInEditMode) {
            // Sample data for the layout preview, so that the labels and colored lines appear
            // without a call to setData.
            data = FineTuneAssistGraphData(
                maxTorqueValues = listOf(20, 27, 34, 42, 49, 56, 63, 71, 78, 85),
                assistCharacterPositions = listOf(1, 3, 5, 13),
                torqueMinPos = 3,
                torqueMaxPos = 9,
                isAssistStartFixed = false,
                assistStartPos = 0,
                canSetAssistCarryOver = false,
                assistCarryOverText = ""
            )
        }

        // API LEVEL 27以下の端末では、ソフトウェアレイヤーで描画する
        if (Build.VERSION.SDK_INT <= 27) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * The static background is drawn first and the colored lines last, so the lines paint over the
     * dashed lines and guides. The labels that need data skip themselves while data is null.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawXAxis(canvas)
        drawYAxis(canvas)
        drawDashedLines(canvas)
        drawLabels(canvas)
        drawGuideLines(canvas)

        data?.let {
            drawColoredLines(canvas, it)
        }
    }

    /**
     * データを設定して表示する
     *
     * @param data アシストグラフ表示用のデータ
     * @param isUsedPanel Panelに表示されているかを表すフラグ
     * true: Panelに表示
     * false: Displayに表示
     */
    fun setData(data: AssistGraphData, isUsedPanel: Boolean = false) {
        this.isUsedPanel = isUsedPanel
        // previousData is taken from the current data before it is replaced, so it is null on the
        // first call and the helpers then skip interpolation.
        previousData = this.data?.copyData()
        this.data = data

        if (data.shouldAnimate(previousData)) {
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 500
                addUpdateListener { animator ->
                    animationProgress = animator.animatedValue as Float
                    invalidate()
                }
            }
            animator.start()
        } else {
            // A null progress makes both interpolation helpers return the target geometry, so the
            // new data is drawn at once even though previousData is set.
            animationProgress = null
            invalidate()
        }
    }

    /**
     * アシストキャリーオーバーの値を設定する
     *
     * @param text アシストキャリーオーバーの値（％）
     */
    fun setCarryOver(text: String) {
        // drawAssistCarryOverLabel reads this text on the next draw; this setter does not request
        // a redraw itself.
        assistCarryOverText = text
    }

    /**
     * アシストグラフのX軸を描画する
     */
    private fun drawXAxis(canvas: Canvas) {
        val xStart = getWidthForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_padding_start))
        val xEnd = width - getWidthForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_padding_end))
        // This is the same y as getOriginPoint, so the x-axis passes through the origin.
        val y = height - getHeightForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_xy_axis_margin_bottom))
        canvas.drawLine(xStart, y, xEnd, y, xyAxisPaint)
    }

    /**
     * アシストグラフのY軸を描画する
     */
    private fun drawYAxis(canvas: Canvas) {
        val x = getWidthForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_padding_start))
        val startY = getHeightForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_y_axis_margin_top))
        // The y-axis runs from the top margin down to the origin's y.
        canvas.drawLine(x, startY, x, height - getHeightForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_xy_axis_margin_bottom)), xyAxisPaint)
    }

    /**
     * アシストグラフのy軸に点線を描画する
     */
    private fun drawDashedLines(canvas: Canvas) {
        val startX = getWidthForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_padding_start))
        val stopX = width - getWidthForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_padding_end))
        // Dashed line k lies (k + 1) intervals above the origin, so none lies on the x-axis. For
        // example, with isUsedPanel false, index 9 lies 10 × 17.5dp = 175dp above the origin,
        // which is the same height that getMaxY returns.
        repeat(DASHED_LINE_COUNT) {
            val y = getDashedLineY(it)
            canvas.drawLine(startX, y, stopX, y, dashedLinePaint)
        }
    }

    /**
     * 各点線のy軸座標を求める
     */
    private fun getDashedLineY(index: Int) = getOriginPoint().y - (index + 1) * getHeightForAdjustment(DASHED_LINE_INTERVAL_DP.dp)

    /**
     * アシスト値のラベルを描画する
     */
    private fun drawLabels(canvas: Canvas) {
        drawOutputTrqLabel(canvas)
        drawInputTrqLabel(canvas)
        drawMaxTorqueLabels(canvas)
        drawAssistStartLabel(canvas)
        drawAssistCarryOverLabel(canvas)
    }

    /**
     * Output Trqのラベルを描画
     */
    private fun drawOutputTrqLabel(canvas: Canvas) {
        val x = getWidthForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_padding_start))
        // drawText puts the baseline at y, so the glyphs sit above this 12dp offset, near the top
        // edge.
        val y = getHeightForAdjustment(12f.dp)
        canvas.drawText(getLocalization().m7OutputTrq, x, y, getLabelPaint())
    }

    /**
     * Input Trqのラベルを描画
     */
    private fun drawInputTrqLabel(canvas: Canvas) {
        // Both coordinates are measured from the right and bottom edges, so the label follows the
        // view's size.
        val x = width - getWidthForAdjustment(54f.dp)
        val y = height - getHeightForAdjustment(20f.dp)
        canvas.drawText(getLocalization().m7InputTrq, x, y, getLabelPaint())
    }

    /**
     * 最大トルク値の数字ラベルを描画
     */
    private fun drawMaxTorqueLabels(canvas: Canvas) {
        val textX = getWidthForAdjustment(MAX_TORQUE_LABEL_X_POSITION.dp)
        data?.maxTorqueValues?.let {
            // Label k reads maxTorqueValues[k] and sits beside dashed line k, so the list needs at
            // least DASHED_LINE_COUNT entries.
            repeat(DASHED_LINE_COUNT) { index ->
                val textY = getDashedLineY(index) - getHeightForAdjustment(-4f.dp)
                // Subtracting the scaled -4dp moves each baseline 4dp below its dashed line.
                canvas.drawText(it[index].toString(), textX, textY, getMaxTorqueLabelsTextPaint())
            }
        }
    }

    /**
     * Assist Startのラベルを描画
     */
    private fun drawAssistStartLabel(canvas: Canvas) {
        val y = height - getHeightForAdjustment(SETTING_VALUE_TEXT_MARGIN.dp)
        var currentXPosition = getWidthForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_padding_start))

        // Each colored piece starts where the previous one ended, since x advances by the piece's
        // measured width, so the pieces read as one string. Every paint gets the same size from
        // makeSettingValueTextPaint.
        data?.assistStartTextWithColors?.forEach { item ->
            val paint = makeSettingValueTextPaint(getColor(item.color))
            canvas.drawText(item.text, currentXPosition, y, paint)
            currentXPosition += paint.measureText(item.text)
        }
    }

    /**
     * Assist Carry Overのラベルを描画
     */
    private fun drawAssistCarryOverLabel(canvas: Canvas) {
        // An empty carry-over text draws nothing.
        if (assistCarryOverText.isEmpty()) return

        val y = height - getHeightForAdjustment(4f.dp)
        val x = getWidthForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_padding_start))
        // The TextWithColor is used only for its color, which here is always white.
        val textWithColor = TextWithColor(assistCarryOverText, CommonArgb.WHITE)
        canvas.drawText(assistCarryOverText, x, y, makeSettingValueTextPaint(getColor(textWithColor.color)))
    }

    /**
     * paddingを考慮して、原点座標を求める
     */
    private fun getOriginPoint(): PointF {
        val x: Float = getWidthForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_padding_start))
        val y: Float = height - getHeightForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_xy_axis_margin_bottom))
        return PointF(x, y)
    }

    /**
     * 各アシスト曲線の開始位置の座標を求める
     */
    private fun getBezierStart(): PointF {
        // The curves start 1dp above the origin. This offset is not scaled by
        // getHeightForAdjustment.
        return PointF(getOriginPoint().x, getOriginPoint().y - 1f.dp)
    }

    /**
     * アシスト特性のラインの最大のy軸座標を計算する
     */
    private fun getMaxY(): Float {
        // This gives the same height as getDashedLineY(DASHED_LINE_COUNT - 1), so every curve
        // built by makeQuadBezier(position) ends on the top dashed line.
        return getOriginPoint().y - getHeightForAdjustment(DASHED_LINE_INTERVAL_DP.dp) * DASHED_LINE_COUNT
    }

    /**
     * アシスト特性に対する、ガイドラインのx軸座標間の間隔（横幅）を求める
     */
    private fun getAssistCharacterGuideLineXInterval() =
        (width - getOriginPoint().x - getGuideLineXPaddingEnd()) / 18

    /**
     * ガイドラインのx軸座標の右端のpadding
     */
    private fun getGuideLineXPaddingEnd() =
        getWidthForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_padding_end) + MAX_TORQUE_LABEL_X_POSITION.dp)

    /**
     * AssistGraphViewのガイドラインを描画する
     */
    private fun drawGuideLines(canvas: Canvas) {
        repeat(ASSIST_CHARACTER_GUIDE_LINE_COUNT) {
            // The guide curves for positions 0 through 14 are drawn in full, with no clipping,
            // unlike the colored lines.
            canvas.drawPath(makeBezierPath(makeQuadBezier(it)), guideLineDashedPaint)
        }
    }

    /**
     * アシスト特性のラインを描画する
     */
    private fun drawColoredLines(canvas: Canvas, data: AssistGraphData) {
        data.coloredLinePositions.forEachIndexed { index, position ->
            val coloredLinePaint = getColoredLinePaint(data, position, index)
            // previousPosition is matched by index and is null when there is no previous data or
            // the previous list is shorter.
            val previousPosition = previousData?.coloredLinePositions?.getOrNull(index)
            val bezierCurve = makeQuadBezierWithAnimation(position, previousPosition)
            val y = getColoredHorizontalLineYWithAnimation(data, position, index)
            // QuadBezier turns height y into a curve parameter and then back into an x, giving the
            // point where the horizontal segment takes over from the curve.
            val bezierCurveX = bezierCurve.getX(bezierCurve.getTFromY(y))
            val bezierPath = makeBezierPath(bezierCurve)
            val clipRect = RectF(
                getBezierStart().x,
                getBezierStart().y,
                width.toFloat(),
                y
            )
            // Only the curve is clipped, to the band between its start and height y. save and
            // restore keep that clip off the horizontal line and off later iterations.
            canvas.save()
            canvas.clipRect(clipRect)
            canvas.drawPath(bezierPath, coloredLinePaint)
            canvas.restore()

            // The segment would run a scaled 800dp to the right but is capped at the end padding.
            // For example, with bezierCurveX at 100 px, an 800dp width of 2400 px and a fixed end
            // of 1000 px, the line is drawn from 100 to 1000.
            val horizontalLineXEnd = bezierCurveX + getWidthForAdjustment(COLORED_HORIZONTAL_LINE_WIDTH.dp)
            val horizontalLineXEndFixed = width - getWidthForAdjustment(resources.getDimension(R.dimen.fine_tune_graph_padding_end))
            val displayedXEnd =
                if (horizontalLineXEnd <= horizontalLineXEndFixed) horizontalLineXEnd
                else horizontalLineXEndFixed

            canvas.drawLine(bezierCurveX, y, displayedXEnd, y, coloredLinePaint)
        }
    }

    /**
     * ラベルのTextPaintを生成して返す
     */
    private fun getLabelPaint(): TextPaint {
        // A new TextPaint is built on every call. In edit mode the font resource is not loaded,
        // and the text size is the same in both branches.
        return TextPaint().apply {
            color = ContextCompat.getColor(context, R.color.fine_tune_graph_label)
            flags = Paint.ANTI_ALIAS_FLAG
            textAlign = Paint.Align.LEFT
            if (isInEditMode) {
                textSize = getWidthForAdjustment(GRAPH_LABEL_TEXT_SIZE.dp)
            } else {
                typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                textSize = getWidthForAdjustment(GRAPH_LABEL_TEXT_SIZE.dp)
            }
        }
    }

    /**
     * 最大トルク値の数字ラベルのTextPaintを生成して返す
     */
    private fun getMaxTorqueLabelsTextPaint(): TextPaint {
        // This matches getLabelPaint except that the text is white.
        return TextPaint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            flags = Paint.ANTI_ALIAS_FLAG
            textAlign = Paint.Align.LEFT
            if (isInEditMode) {
                textSize = getWidthForAdjustment(GRAPH_LABEL_TEXT_SIZE.dp)
            } else {
                typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                textSize = getWidthForAdjustment(GRAPH_LABEL_TEXT_SIZE.dp)
            }
        }
    }

    /**
     * 設定値のTextPaintを生成して返す
     * 設定値サイズが親要素のサイズを超えていた場合、設定値フォントサイズを調整する
     */
    private fun makeSettingValueTextPaint(@ColorInt color: Int): TextPaint {
        // letterSpacing is passed as getResizedTextSize's scale, so the text may take at most 0.8
        // of the view width.
        val letterSpacing = 0.8f
        val maxTextSize = getHeightForAdjustment(SETTING_VALUE_TEXT_SIZE.dp)
        return TextPaint().apply {
            this.color = color
            flags = Paint.ANTI_ALIAS_FLAG
            textAlign = Paint.Align.LEFT
            if (!isInEditMode) {
                typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            }
            // The size is measured on the joined assist start text, not on the text this paint
            // will draw, so the assist start pieces and the carry-over label share one size. With
            // null data the empty text fits at the maximum size.
            val text = data
                ?.assistStartTextWithColors
                ?.joinToString("") { it.text } ?: ""
            textSize = getResizedTextSize(text, letterSpacing, maxTextSize)
        }
    }

    /**
     * アシスト特性のラインの色に合わせたペイントオブジェクトを取得する
     *
     * @param data アシストグラフ表示用のアシスト特性のデータ
     * @param position 現在描画するアシスト特性のポジション
     * @param index 現在描画するアシスト特性のindex
     */
    private fun getColoredLinePaint(data: AssistGraphData, position: Int, index: Int): Paint = when (data) {
        is BasicAssistGraphData ->
            when (index) {
                // Basic data picks by index, and the branches are checked in order, so with a
                // single line index 0 gets ecoLinePaint.
                0 -> ecoLinePaint
                data.assistCharacterPositions.lastIndex -> highLinePaint
                else -> normalLinePaint
            }

        // FineTune用
        else -> when (position) {
            // Fine-tune data picks by position value, and the branches are checked in order, so a
            // single position gets highLinePaint. For example, with positions [1, 3, 5, 13], 13 is
            // high, 1 is eco, 3 and 5 are normal, and 7 is gray.
            !in data.assistCharacterPositions -> grayLinePaint
            data.assistCharacterPositions.last() -> highLinePaint
            data.assistCharacterPositions.first() -> ecoLinePaint
            else -> normalLinePaint
        }
    }

    /**
     * アシスト特性のラインのY軸座標を取得する
     *
     * @param data アシストグラフ表示用のアシスト特性のデータ
     * @param position 現在描画するアシスト特性のポジション
     * @param index 現在描画するアシスト特性のindex
     * @return 求まったY軸座標
     */
    private fun getColoredHorizontalLineY(data: AssistGraphData, position: Int, index: Int): Float {
        if (data is BasicAssistGraphData) {
            // For basic data, line k takes the height of dashed line maxTorquePositions[k].
            val maxYIndex = data.maxTorquePositions[index]
            return getDashedLineY(maxYIndex)
        }

        // FineTune用
        val yZeroIndex = data.torqueMinPos
        val maxYIndex = data.torqueMaxPos

        val yZero = getDashedLineY(yZeroIndex)
        val yMax = getDashedLineY(maxYIndex)

        val firstPos = data.assistCharacterPositions.first()
        val lastPos = data.assistCharacterPositions.last()

        // ポジションが一つの場合（minPos = maxPos）にも対応するため、端点を先に判定する
        return when {
            lastPos == position -> yMax
            firstPos == position -> yZero
            else -> {
                // 直線の方程式 y = kx + b が任意の２次元座標 (x1, y1), (x2, y2) 間に対して、下記と求める
                // y = (y1 - y2)/(x1 - x2) * (x - x1) + y1
                val x1 = firstPos
                val y1 = yZero
                val x2 = lastPos
                val y2 = yMax
                (y1 - y2) / (x1 - x2) * (position - x1) + y1
            }
        }
    }

    /**
     * アシストグラフのy軸座標を返す。アニメーション中の場合は、アニメーションの途中の値を返す
     */
    private fun getColoredHorizontalLineYWithAnimation(data: AssistGraphData, position: Int, index: Int): Float {
        // With no previous data or no progress, the final height is returned.
        val beforeData = previousData ?: return getColoredHorizontalLineY(data, position, index)
        val animationProgress = this.animationProgress ?: return getColoredHorizontalLineY(data, position, index)

        // Both heights use the same position and index. For fine-tune data this means the new
        // position measured against the old torqueMinPos and torqueMaxPos. For example, fromY 300,
        // toY 200 and progress 0.25 give 275.
        val fromY: Float = getColoredHorizontalLineY(beforeData, position, index)
        val toY: Float = getColoredHorizontalLineY(data, position, index)
        val deltaY: Float = toY - fromY
        return fromY + deltaY * animationProgress
    }

    /**
     * アシスト特性のベジェ曲線を作成する
     */
    private fun makeQuadBezier(x2: Float, y2: Float): QuadBezier {
        // The control point uses 0.7 of the sum x0 + x2, not 0.7 of the way between them: x0 50
        // and x2 350 give x1 280. With a Y factor of 0 the control point stays at height y0, so
        // the curve leaves its start flat and bends up toward its end.
        val x0 = getBezierStart().x
        val y0 = getBezierStart().y
        return QuadBezier(
            x0 = x0,
            y0 = y0,
            x1 = (x0 + x2) * BEZIER_CURVE_CONTROL_POINT_X_VER,
            y1 = y0 - (y0 - y2) * BEZIER_CURVE_CONTROL_POINT_Y_VER,
            x2 = x2,
            y2 = y2
        )
    }

    /**
     * アシスト特性のベジェ曲線を作成する
     */
    private fun makeQuadBezier(position: Int): QuadBezier {
        // Position p ends p intervals to the left of the right guide padding, where one interval
        // is the free width divided by 18. For example, a free width of 270 px gives 15 px
        // intervals, so position 0 ends at origin x + 270 and position 14 at origin x + 60.
        val x2 = width.toFloat() - getGuideLineXPaddingEnd() - position * getAssistCharacterGuideLineXInterval()
        val y2 = getMaxY()
        return makeQuadBezier(x2, y2)
    }

    /**
     * アニメーションの進捗を適用したアシスト特性のベジェ曲線を作成する
     */
    private fun makeQuadBezierWithAnimation(position: Int, previousPosition: Int?): QuadBezier {
        val quadBezier = makeQuadBezier(position)

        // This checks the view's data field. Fine-tune curves jump straight to their new end, and
        // only their line height animates.
        if (data !is BasicAssistGraphData) return quadBezier

        val animationProgress = this.animationProgress ?: return quadBezier
        val previousPosition = previousPosition ?: return quadBezier

        return if (position != previousPosition) {
            val previousQuadBezier = makeQuadBezier(previousPosition)
            // Both end points come from makeQuadBezier(position) and so share getMaxY as y2. In
            // effect only x2 moves, linearly with the progress.
            val x2 = previousQuadBezier.x2 + (quadBezier.x2 - previousQuadBezier.x2) * animationProgress
            val y2 = previousQuadBezier.y2 + (quadBezier.y2 - previousQuadBezier.y2) * animationProgress
            makeQuadBezier(x2, y2)
        } else {
            quadBezier
        }
    }

    /**
     * アシスト特性のベジェ曲線のPathを作成する
     */
    private fun makeBezierPath(quadBezier: QuadBezier): Path = Path().apply {
        // The path starts at the curve start and draws one quadratic segment through the control
        // point to the end point.
        moveTo(quadBezier.x0, quadBezier.y0)
        quadTo(quadBezier.x1, quadBezier.y1, quadBezier.x2, quadBezier.y2)
    }

    /**
     * 指定したテキストを指定した横幅に収めたときのテキストサイズを算出する
     *
     * @param text 実際に表示するテキスト
     * @param scale 幅に合わせたいViewの幅に対してのテキストの幅サイズ。例えばテキストがViewと同じ幅ならば 1f
     * @param maxTextSize テキストの最大のサイズ
     * @return ViewのサイズにフィットするテキストサイズのFloat
     */
    private fun getResizedTextSize(text: String, scale: Float, maxTextSize: Float): Float {
        // The size starts at maxTextSize and drops 1 px at a time until the text fits, with a
        // floor of 1. For example, with a width of 500 and a scale of 0.8 the limit is 400 px, so
        // a text measuring 420 px at size 39 shrinks until it measures at most 400. Empty text
        // keeps the maximum size, and a zero width shrinks any non-empty text down to 1.
        val maxWidth = width * scale
        return Paint().let {
            it.textSize = maxTextSize
            while (it.measureText(text) > maxWidth) {
                if (it.textSize <= 1f) return 1f
                it.textSize--
            }
            it.textSize
        }
    }

    /**
     * Panel表示時は、Viewの横幅に合わせてサイズを調整する
     */
    private fun getWidthForAdjustment(width: Float): Float {
        // In a panel the value is multiplied by the view width divided by 375dp. For example, at
        // density 2, 375dp is 750 px, so a 1500 px wide view doubles every width.
        return if (isUsedPanel) (width * this.width / 375.dp) else width
    }

    /**
     * Panel表示時は、Viewの高さに合わせてサイズを調整する
     */
    private fun getHeightForAdjustment(height: Float): Float {
        // The height scales the same way, with 234dp as the divisor.
        return if (isUsedPanel) (height * this.height / 234.dp) else height
    }

    /**
     * Most values below are in dp and become pixels through the dp extension, and most of those
     * then pass through getWidthForAdjustment or getHeightForAdjustment.
     */
    companion object {

        /**
         * グラフに表示する点線の本数
         */
        private const val DASHED_LINE_COUNT = 10

        /**
         * グラフに表示する各点線のy軸座標の差
         */
        private const val DASHED_LINE_INTERVAL_DP = 17.5f

        /**
         * グラフのxy軸の線幅
         */
        private const val XY_AXIS_WIDTH = 1f

        /**
         * アシスト特性のラインの幅（横幅）
         */
        private const val COLORED_HORIZONTAL_LINE_WIDTH = 800f

        /**
         * 点線の線幅
         */
        private const val DASHED_LINE_WIDTH = 2f

        /**
         * アシスト特性のガイドラインの線幅
         */
        private const val GRAY_LINE_WIDTH = 0.4f

        /**
         * アシスト特性のラインの線幅
         */
        private const val LINE_STROKE_WIDTH = 0.65f

        /**
         * グラフラベルのフォントサイズ
         */
        private const val GRAPH_LABEL_TEXT_SIZE = 10f

        /**
         * アシスト特性のガイドラインの本数
         */
        private const val ASSIST_CHARACTER_GUIDE_LINE_COUNT = 15

        /**
         * 最大トルク値の数値ラベルのX軸座標の左端のpadding
         */
        private const val MAX_TORQUE_LABEL_X_POSITION = 5f

        /**
         * 設定値のテキストを描画するY座標とY軸終点とのマージン
         */
        private const val SETTING_VALUE_TEXT_MARGIN = 18f

        /** 各設定値のフォントサイズ*/
        private const val SETTING_VALUE_TEXT_SIZE = 13f

        /**
         * アシスト特性のベジェ曲線のX座標のコントロールポイント処理
         */
        private const val BEZIER_CURVE_CONTROL_POINT_X_VER = 0.7f

        /**
         * アシスト特性のベジェ曲線のY座標のコントロールポイント処理
         */
        private const val BEZIER_CURVE_CONTROL_POINT_Y_VER = 0.0f
    }
}
