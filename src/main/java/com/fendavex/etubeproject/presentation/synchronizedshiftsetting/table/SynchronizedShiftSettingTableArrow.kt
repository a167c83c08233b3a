/*
 * Draws two arrows between coordinates fixed at construction: an up arrow in green and a down
 * arrow in blue, with the one matching the given synchro direction stroked bold and the other
 * thin. Each draw computes both arrowheads first. Each head's two barb points come from the line's
 * unit direction and a head size picked by the line's vertical span, measured in text-view
 * heights. Both arrows are then stroked with one shared Paint and Path, the highlighted arrow last
 * so it lies on top. Each helper restyles the Paint itself, and the Path is cleared only before
 * the highlighted head is traced.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * シンクロシフト設定テーブル用矢印
 */
class SynchronizedShiftSettingTableArrow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val direction: SynchroDirection,
    private val upX1: Float,
    private val upY1: Float,
    private val upX2: Float,
    private val upY2: Float,
    private val downX1: Float,
    private val downY1: Float,
    private val downX2: Float,
    private val downY2: Float
) : View(context, attrs, defStyleAttr) {

    /**
     * 矢印の座標クラス
     * @property leftX 矢印先端の左側のX座標
     * @property leftY 矢印先端の左側のY座標
     * @property rightX 矢印先端の右側のX座標
     * @property rightY 矢印先端の右側のY座標
     */
    private class ArrowCoordinate(
        val leftX: Float,
        val leftY: Float,
        val rightX: Float,
        val rightY: Float
    )

    /**
     * 矢印のサイズ
     * @property width 幅
     * @property height 高さ
     */
    private class ArrowSize(
        val width: Int,
        val height: Int
    )

    /**
     * 矢印の先端部分のサイズをテーブル画面の表示状況に応じて算出
     * @param startPoint 始点
     * @param endPoint 終点
     * @return 矢印の幅と高さ
     */
    private fun adjustArrowSize(startPoint: Float, endPoint: Float): ArrowSize {
        /**
         * The difference is truncated to an Int, so a vertical gap of 0.6 px gives 0 and picks the
         * slope0 size, and 40.9 gives 40.
         */
        val slope = abs(startPoint - endPoint).toInt()
        val textViewHeight = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_text_view_height)
        /**
         * Bands are whole multiples of one text-view height. With a height of 40, a difference of
         * 55 picks the slope2 size. The difference is used as an absolute value, so arrows going
         * up and down share the same bands.
         */
        return when (slope) {
            // Zero means both ends share the same Y after truncation, that is, a horizontal line.
            // The else branch takes every gap above three text-view heights, such as 130 when the
            // height is 40.
            0 -> ArrowSize(
                width = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_top_width_slope0),
                height = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_top_height_slope0)
            )
            in 1..textViewHeight -> ArrowSize(
                width = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_top_width_slope1),
                height = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_top_height_slope1)
            )
            in textViewHeight + 1..(textViewHeight * 2) -> ArrowSize(
                width = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_top_width_slope2),
                height = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_top_height_slope2)
            )
            in (textViewHeight * 2) + 1..(textViewHeight * 3) -> ArrowSize(
                width = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_top_width_slope3),
                height = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_top_height_slope3)
            )
            else -> ArrowSize(
                width = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_top_width_slope4),
                height = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_top_height_slope4)
            )
        }
    }

    /**
     * 座標取得
     * @param x1 始点X座標
     * @param y1 始点Y座標
     * @param x2 終点X座標
     * @param y2 終点Y座標
     * @return 矢印の座標
     */
    private fun getCoordinate(x1: Float, y1: Float, x2: Float, y2: Float): ArrowCoordinate {
        // Only the Y values pick the head size, so a long, nearly flat line still gets the slope0
        // or slope1 head whatever its horizontal length.
        val arrowSize = adjustArrowSize(y1, y2)

        // 線分のX軸とY軸座標差
        val diffX = x2 - x1
        // Differences run from start to end, so the unit vector below points toward the tip at
        // (x2, y2).
        val diffY = y2 - y1
        // 線分の長さ
        val lineLength = sqrt((diffX.pow(2) + diffY.pow(2)))
        // 1に正規化した座標
        val normalX = diffX / lineLength
        // If both ends are the same point, lineLength is 0 and both components become NaN, since
        // Kotlin float division 0/0 yields NaN.
        val normalY = diffY / lineLength

        // Each barb lies height units back from the tip along the line and width units to one
        // side. For a line from (0, 0) to (100, 0) with width 10 and height 20, the unit vector is
        // (1, 0), so left is (80, 10).
        val leftX = (x2 - arrowSize.width * normalY - arrowSize.height * normalX)
        val leftY = (arrowSize.width * normalX + y2) - arrowSize.height * normalY
        val rightX = x2 + arrowSize.width * normalY - arrowSize.height * normalX
        // This point mirrors the left one across the line. In the same example, right is (80,
        // -10), so the two barbs and the tip form a V.
        val rightY = y2 - normalX * arrowSize.width - normalY * arrowSize.height

        return ArrowCoordinate(
            leftX = leftX,
            leftY = leftY,
            rightX = rightX,
            rightY = rightY
        )
    }

    /**
     * Strokes the down line from (downX1, downY1) to (downX2, downY2), then a V head through the
     * tip. It is bold only when direction is DOWN.
     */
    private fun drawDownArrow(
        canvas: Canvas?,
        paint: Paint,
        path: Path,
        thinWidth: Float,
        boldWidth: Float,
        downLeftX: Float,
        downLeftY: Float,
        downRightX: Float,
        downRightY: Float
    ) {
        paint.apply {
            color = ContextCompat.getColor(context, R.color.e_tube_blue)
            // The line is bold only when this arrow's direction is the selected one. The color,
            // width and caps are set on every call because the Paint is shared with the other
            // arrow.
            strokeWidth = if (direction == SynchroDirection.DOWN) boldWidth else thinWidth
            // BUTT ends the line exactly at its endpoints, so the shaft does not extend past the
            // head's tip.
            strokeCap = Paint.Cap.BUTT
        }
        canvas?.drawLine(
            downX1,
            downY1,
            downX2,
            downY2,
            paint
        )

        // SQUARE caps extend each open end of the V by half the stroke width.
        paint.strokeCap = Paint.Cap.SQUARE
        // The Path is shared. When this arrow is drawn second, resetting drops the first head so
        // it is not traced again in this arrow's color and width. When this arrow is drawn first,
        // the Path is still empty from draw().
        if (direction == SynchroDirection.DOWN) {
            path.reset()
        }
        path.moveTo(downLeftX, downLeftY)
        // Going through the tip makes it the corner of the V, where the MITER join gives a sharp
        // point.
        path.lineTo(downX2, downY2)
        path.lineTo(downRightX, downRightY)
        canvas?.drawPath(path, paint)
    }

    /**
     * Mirrors drawDownArrow for the up line in green, bold only when direction is UP.
     */
    private fun drawUpArrow(
        canvas: Canvas?,
        paint: Paint,
        path: Path,
        thinWidth: Float,
        boldWidth: Float,
        upLeftX: Float,
        upLeftY: Float,
        upRightX: Float,
        upRightY: Float
    ) {
        // draw up arrow
        paint.apply {
            color = ContextCompat.getColor(context, R.color.e_tube_green)
            strokeWidth = if (direction == SynchroDirection.UP) boldWidth else thinWidth
            strokeCap = Paint.Cap.BUTT
        }
        canvas?.drawLine(
            upX1,
            upY1,
            upX2,
            upY2,
            paint
        )

        paint.strokeCap = Paint.Cap.SQUARE
        if (direction == SynchroDirection.UP) {
            // Same reason as in drawDownArrow. When UP is selected, this call comes second and
            // must not redraw the down head.
            path.reset()
        }
        path.moveTo(upLeftX, upLeftY)
        path.lineTo(upX2, upY2)
        path.lineTo(upRightX, upRightY)
        canvas?.drawPath(path, paint)
    }

    /**
     * super.draw renders the View's background and children before the arrows are painted over
     * them.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // 矢印の座標を算出
        val upArrowCoordinate = getCoordinate(
            x1 = upX1,
            y1 = upY1,
            x2 = upX2,
            y2 = upY2
        )

        // Both heads are computed before any drawing, so the order chosen below does not affect
        // the geometry.
        val downArrowCoordinate = getCoordinate(
            x1 = downX1,
            y1 = downY1,
            x2 = downX2,
            y2 = downY2
        )

        // ペイントの作成
        val paint = Paint()
        val path = Path()
        paint.apply {
            isAntiAlias = true
            // STROKE draws the head as an open V outline rather than a filled triangle.
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.MITER
        }
        path.reset()

        val thinWidth = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_width_thin).toFloat() // 細いペン
        val boldWidth = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_arrow_width_bold).toFloat() // 太いペン

        // 上矢印・下矢印を描画
        if (direction == SynchroDirection.UP) {
            // The unselected arrow is drawn first and the selected one last, so the bold arrow
            // covers the thin one where they overlap.
            drawDownArrow(
                canvas,
                paint,
                path,
                thinWidth,
                boldWidth,
                downArrowCoordinate.leftX,
                downArrowCoordinate.leftY,
                downArrowCoordinate.rightX,
                downArrowCoordinate.rightY
            )
            drawUpArrow(
                canvas,
                paint,
                path,
                thinWidth,
                boldWidth,
                upArrowCoordinate.leftX,
                upArrowCoordinate.leftY,
                upArrowCoordinate.rightX,
                upArrowCoordinate.rightY
            )
        } else {
            // Any direction other than UP, including DOWN, takes this order, with the down arrow
            // drawn on top.
            drawUpArrow(
                canvas,
                paint,
                path,
                thinWidth,
                boldWidth,
                upArrowCoordinate.leftX,
                upArrowCoordinate.leftY,
                upArrowCoordinate.rightX,
                upArrowCoordinate.rightY
            )
            drawDownArrow(
                canvas,
                paint,
                path,
                thinWidth,
                boldWidth,
                downArrowCoordinate.leftX,
                downArrowCoordinate.leftY,
                downArrowCoordinate.rightX,
                downArrowCoordinate.rightY
            )
        }
    }
}
