/*
 * Shows a gear-ratio table in which draggable up and down frames mark where synchronized shifts
 * start and end, and keeps those positions in step with the shared result. The first index of
 * gearRatioTextViews follows fcTeethList and the second follows csTeethList. onCreateView reads
 * the arguments and binds the buttons, then onActivityCreated builds the synchromap view and its
 * items. setSynchromap installs listeners, blanks the prohibition area and places the frames from
 * result. A drag snaps a frame cell by cell inside limits that setFrameLimit computes. Releasing
 * the frame calls redraw, which writes the positions back into result. needXYPosition is true only
 * during a drag and decides whether positions come from layout edges or from x/y including
 * translation.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentSynchronizedShiftSettingTableBinding
import com.fendavex.etubeproject.domain.shiftmode.ProhibitionItemParcelable
import com.fendavex.etubeproject.extensions.x
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.SynchronizedShiftSettingDisplayParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchronizedShiftSettingResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.table.SynchronizedShiftSettingTablePresenter
import kotlin.math.roundToInt

/**
 * シンクロ設定画面のグラフ
 *
 * Marks the unused gear-ratio cells in the synchromap table and lays out the synchromap
 * view on screen.
 */
class SynchronizedShiftSettingTableFragment : BaseFragment() {

    /**
     * Argument keys and alpha constants; the drawing code below writes its alpha values as
     * literals.
     */
    companion object {
        // パラメータ
        private const val ARGUMENT_SETTING_PARAMETER = "SETTING_PARAMETER"
        private const val ARGUMENT_DISPLAY_PARAMETER = "DISPLAY_PARAMETER"
        // アルファ値
        private const val DISABLE_ALPHA = 0.2f
        private const val SELECTABLE_FRAME_ALPHA = 0.5f
        private const val NORMAL_ALPHA = 1.0f

        /**
         * The setting parameter is stored as a Parcelable and the display parameter as a
         * Serializable; onCreateView reads both back under the same key strings.
         */
        fun newInstance(
            settingParameter: ShiftModeSettingParameterParcelable,
            displayParameter: SynchronizedShiftSettingDisplayParameter
        ) =
            SynchronizedShiftSettingTableFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_SETTING_PARAMETER, settingParameter)
                    putSerializable(ARGUMENT_DISPLAY_PARAMETER, displayParameter)
                }
            }

        /**
         * Both keys hold the same strings as the ARGUMENT_ keys, and onCreateView reads with them;
         * if the two ever differ, the lookup yields null and the !! or cast there throws.
         */
        private const val SETTING_PARAMETER = "SETTING_PARAMETER"
        private const val DISPLAY_PARAMETER = "DISPLAY_PARAMETER"
    }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var settingParameter: ShiftModeSettingParameterParcelable
    /**
     * fcTeethList.size gives the extent of the first index of gearRatioTextViews, and
     * csTeethList.size gives the second.
     */
    lateinit var displayParameter: SynchronizedShiftSettingDisplayParameter
    private var _binding: FragmentSynchronizedShiftSettingTableBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Built on first access from both parameters, so nothing may touch presenter before
     * onCreateView has assigned them. The first use is showSynchromap, which runs from
     * onActivityCreated.
     */
    private val presenter by lazy {
        val gearRatioListSetSize = displayParameter.fcTeethList.size
        val gearRatioList = displayParameter.gearRatioList
        val gearPositionControlType = settingParameter.gearPositionControlType
        val prohibisitonItemList =
            settingParameter.prohibitionArea.map { x -> x.toProhibisitonItem() }
        val isTwelveTeeth = settingParameter.csTeethPattern.isTwelveTeeth

        SynchronizedShiftSettingTablePresenter(
            gearRatioListSetSize,
            gearRatioList,
            gearPositionControlType,
            prohibisitonItemList,
            isTwelveTeeth
        )
    }

    override var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Created by synchromap.createMapItems() in showSynchromap. Frames come in pairs, with indices
     * 0/1 for the first front transition and 2/3 for the second. Indices 2 and 3 are read only
     * when presenter.isThreeTeeth() is true.
     */
    lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems
    private lateinit var synchromap: SynchronizedShiftSettingTableSynchromap
    /**
     * Only frames whose direction equals this value react to touches, get arrows and are drawn
     * solid; onTapUpOrDownButton switches it.
     */
    private var currentDirection: SynchroDirection = SynchroDirection.UP
    /**
     * While true, drawSynchromap dims cells outside the dragged frame's allowed range.
     * onClickSelectFrame sets it when a frame is pressed in place, and ACTION_UP clears it.
     */
    private var isHighlighting: Boolean = true
    /**
     * Set on ACTION_DOWN and cleared after redraw on ACTION_UP. While set, limits and nearest-cell
     * lookups use x/y (layout plus translation), setFrameArrows does nothing and
     * setFrameArrowsForXY draws the arrows; when clear, the reverse holds.
     */
    private var needXYPosition: Boolean = false
    /**
     * Distance between the finger's rawY and the frame's y at ACTION_DOWN, so the frame keeps its
     * grab offset. Example: rawY 500 and y 420 give 80, so a later rawY of 560 targets y 480.
     */
    private var startYPosition = 0f

    /**
     * x is the first (front) index and y the second (rear) index. setUnusedArea first calls this
     * with isUnused false for every cell and then with true for the cells outside the frames.
     */
    private fun changeGearRatioTextViewStyle(x: Int, y: Int, isUnused: Boolean) {
        val gearRatioRow = mapItems.gearRatioTextViews[x]
        val gearRatioTextView = gearRatioRow[y]
        // An empty cell has no gear registered, so isUnused is ignored and the cell gets a colour
        // that does not clash with the highlight.
        if (gearRatioTextView.text.isNotEmpty()) {
            // Used cells get the disabled background and text; every other cell with text returns
            // to a transparent background with white text.
            if (isUnused) {
                setGearRatioTextViewStyle(x, y, R.color.disable_back, R.color.cell_text_disabled)
            } else {
                setGearRatioTextViewStyle(
                    x,
                    y,
                    android.R.color.transparent,
                    R.color.white
                )
            }
        } else {
            // ギアが未登録の場合はハイライトと干渉しない色に変更
            gearRatioTextView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.highlight_disable_back
                )
            )
        }
    }

    /*
     * 矢印を描画する
     */
    private fun drawArrow(frameIndex: Int) {
        // Frames 0 and 1 map to side 1, and any other index maps to side 2 with frames 2/3. These
        // initial values are overwritten in both branches.
        var sideCode = 1
        var upIndex = 0
        var downIndex = 1
        if (frameIndex == 0 || frameIndex == 1) {
            // 枠0・1を対象とするインデックス設定
            sideCode = 1
            upIndex = 0
            downIndex = 1
        } else {
            // 枠2・3を対象とするインデックス設定
            sideCode = 2
            upIndex = 2
            downIndex = 3
        }
        // Reads layout tops, which ignore translation, so this draws from where layout placed the
        // frames; drawArrowForXY is the variant for use during a drag.
        val upperStartY = mapItems.upFrames[upIndex].top.toFloat()
        val upperEndY = mapItems.upFrames[downIndex].top.toFloat()
        val bottomStartY = mapItems.downFrames[upIndex].top.toFloat()
        val bottomEndY = mapItems.downFrames[downIndex].top.toFloat()
        // The last argument is a float half of the frame height, because 2.toFloat() binds before
        // the division. Example: height 45 gives 22.5.
        synchromap.drawArrow(
            sideCode,
            currentDirection,
            upperStartY,
            upperEndY,
            bottomStartY,
            bottomEndY,
            mapItems.upFrames[upIndex].height / 2.toFloat()
        )
    }

    /*
     * Y座標を基準に矢印を描画する
     */
    private fun drawArrowForXY(frameIndex: Int) {
        // Same frame-pair selection as drawArrow, but reads y, which includes the translationY
        // that moveFrameToNearItem sets, so the arrow follows a frame while it is dragged.
        var sideCode = 1
        var upIndex = 0
        var downIndex = 1
        if (frameIndex == 0 || frameIndex == 1) {
            // 枠0・1を対象とするインデックス設定
            sideCode = 1
            upIndex = 0
            downIndex = 1
        } else {
            // 枠2・3を対象とするインデックス設定
            sideCode = 2
            upIndex = 2
            downIndex = 3
        }
        val upperStartY = mapItems.upFrames[upIndex].y
        val upperEndY = mapItems.upFrames[downIndex].y
        val bottomStartY = mapItems.downFrames[upIndex].y
        val bottomEndY = mapItems.downFrames[downIndex].y
        synchromap.drawArrow(
            sideCode,
            currentDirection,
            upperStartY,
            upperEndY,
            bottomStartY,
            bottomEndY,
            mapItems.upFrames[upIndex].height / 2.toFloat()
        )
    }

    /**
     * The rectangle spans the frame horizontally and its allowed vertical range
     * limitYTop..limitYBottom, not the frame's own height, so every cell the frame may still reach
     * stays lit.
     */
    private fun drawSynchromap(frame: SynchronizedShiftSettingTableFrame) {
        val frameDrawRect = Rect(
            frame.x.toInt(),
            frame.limitYTop.toInt(),
            frame.right,
            frame.limitYBottom.toInt()
        )

        // Draw background
        for (i in displayParameter.fcTeethList.indices) {
            for (j in displayParameter.csTeethList.indices) {
                val gearRatioTextView = mapItems.gearRatioTextViews[i][j]
                val bg = gearRatioTextView.background
                if (bg is ColorDrawable && bg.color == R.color.disable_back) {
                    changeGearRatioTextViewStyle(i, j, isUnused = true)
                } else {
                    // While highlighting, a cell not under any frame gets white text; cells under
                    // a frame keep the text colour that setFrameStyle gave them.
                    if (isHighlighting) {
                        if (hasFrame(i, j).not()) {
                            gearRatioTextView.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.white)
                            )
                        }
                    }
                }
            }
        }

        // With highlighting off, only the first pass runs, and cells keep their current
        // backgrounds.
        if (isHighlighting.not()) {
            return
        }

        // Dim the items outside the frame
        for (i in displayParameter.fcTeethList.indices) {
            for (j in displayParameter.csTeethList.indices) {
                val gearRatioTextView = mapItems.gearRatioTextViews[i][j]
                // A cell is dimmed when it lies outside the rectangle. The bottom test allows one
                // pixel, so a cell bottom of 301 against a rectangle bottom of 300 still counts as
                // inside, which absorbs float-to-int truncation of the limits.
                if (gearRatioTextView.left < frameDrawRect.left
                    || gearRatioTextView.x > frameDrawRect.x
                    || gearRatioTextView.top < frameDrawRect.top
                    || gearRatioTextView.bottom > frameDrawRect.bottom + 1
                ) {
                    setGearRatioTextViewStyle(
                        i,
                        j,
                        R.color.highlight_disable_back,
                        R.color.highlight_disable_text
                    )
                } else {
                    setGearRatioTextViewStyle(i, j, android.R.color.transparent, R.color.white)
                }
            }
        }
    }

    /**
     * Maps a pixel point to (front index, rear index) by scanning cell bounds. A later index
     * overrides an earlier match, and an axis with no match stays 0. The vertical band of each
     * rear cell starts division_height above its top, so bands overlap. Example: tops 0, 50, 100,
     * height 50 and itemHeight 10 put y 45 in band 0 (-10..50) and band 1 (40..100), and the scan
     * returns 1.
     */
    private fun getItemPosition(position: Point): Point {
        var positionX = 0
        var positionY = 0

        // Pixel height of one division, used only to widen each cell's vertical band upward.
        val itemHeight = resources.getDimensionPixelSize(R.dimen.division_height)

        // Detect item of touch area
        for (i in displayParameter.fcTeethList.indices) {
            // Horizontal hits are tested against column 0 of each front row, so all cells in a row
            // are assumed to share left and right edges.
            val item = mapItems.gearRatioTextViews[i][0]
            if (position.x in item.left..item.right) {
                positionX = i
            }
        }

        for (j in displayParameter.csTeethList.indices) {
            // Vertical hits are tested against row 0, so each rear index is assumed to sit at the
            // same height in every row.
            val item = mapItems.gearRatioTextViews[0][j]
            if (position.y in (item.top - itemHeight..item.top + item.height)) {
                positionY = j
            }
        }

        return Point(positionX, positionY)
    }

    /**
     * Uses the frame's layout centre, which ignores translation; integer division drops half
     * pixels, so width 45 gives an offset of 22.
     */
    private fun getNearItemPosition(frame: SynchronizedShiftSettingTableFrame): Point {
        val position = Point(
            frame.left + (frame.width / 2),
            frame.top + (frame.height / 2)
        )
        return getItemPosition(position)
    }

    /**
     * Uses the drawn centre from x/y including translation; this is the lookup used whenever a
     * frame may have been translated.
     */
    private fun getNearItemPositionXY(frame: SynchronizedShiftSettingTableFrame): Point {
        val position = Point(
            (frame.x + (frame.width / 2)).toInt(),
            (frame.y + (frame.height / 2)).toInt()
        )
        return getItemPosition(position)
    }

    /**
     * The shared view model's current result; it throws if either the LiveData or its value is
     * null.
     */
    private val result: SynchronizedShiftSettingResult
        get() = sharedViewModel.synchronizedShiftSettingResult!!.value!!

    /**
     * Each call registers an observer tied to the view lifecycle. LiveData hands a newly active
     * observer the current value, so the direction and frame positions are reapplied from result
     * at once.
     */
    override fun onResume() {
        super.onResume()
        sharedViewModel.synchronizedShiftSettingResult!!.observe(viewLifecycleOwner) {
            onTapUpOrDownButton(result.isUp)
        }
    }

    /**
     * True when cell (positionX, positionY) is the drawn nearest cell of frame 0 or 1 in either
     * direction. Frames 2 and 3 are checked only for three chainrings.
     */
    private fun hasFrame(positionX: Int, positionY: Int): Boolean {
        var hasFrame = hasFrame(positionX, positionY, mapItems.downFrames[0])
                || hasFrame(positionX, positionY, mapItems.downFrames[1])
                || hasFrame(positionX, positionY, mapItems.upFrames[1])
                || hasFrame(positionX, positionY, mapItems.upFrames[0])

        if (!presenter.isThreeTeeth()) return hasFrame

        if (hasFrame) return true

        // With three chainrings the outer frames are checked as well
        hasFrame = hasFrame(positionX, positionY, mapItems.upFrames[2])
                || hasFrame(positionX, positionY, mapItems.upFrames[3])
                || hasFrame(positionX, positionY, mapItems.downFrames[2])
                || hasFrame(positionX, positionY, mapItems.downFrames[3])

        return hasFrame
    }

    /**
     * Compares the frame's drawn nearest cell from x/y with the given indices.
     */
    private fun hasFrame(positionX: Int, positionY: Int, frame: SynchronizedShiftSettingTableFrame): Boolean {
        val p = getNearItemPositionXY(frame)
        return p.x == positionX && p.y == positionY
    }

    /**
     * Gives the frame the cell's size and sets its translation to the cell's x/y. The layout
     * params pin its margins to the frame's current left/top.
     */
    private fun moveFrameToNearItem(frame: SynchronizedShiftSettingTableFrame, position: Point) {
        val textView = mapItems.gearRatioTextViews[position.x][position.y]
        frame.translationX = textView.x
        frame.translationY = textView.y

        val layoutParams = ConstraintLayout.LayoutParams(textView.width, textView.height)
        layoutParams.setMargins(frame.left, frame.top, 0, 0)
        frame.layoutParams = layoutParams
    }

    /**
     * Runs on ACTION_DOWN. The frame's y is clamped into its limits: above limitYTop becomes
     * limitYTop plus half a height, below limitYBottom is kept, and otherwise it becomes
     * limitYBottom minus half a height. The frame snaps only when its range is at least 2 px and
     * the clamped point maps to a different cell. Otherwise it either highlights in place or is
     * pushed back out of the prohibition area.
     */
    private fun onClickSelectFrame(frameLayout: SynchronizedShiftSettingTableFrame) {
        val nearItemPositionXY = getNearItemPositionXY(frameLayout)
        val positionX = frameLayout.x
        val positionY = if (frameLayout.y < frameLayout.limitYTop) frameLayout.limitYTop + frameLayout.height / 2
        else if (frameLayout.y < frameLayout.limitYBottom) frameLayout.y
        else frameLayout.limitYBottom - frameLayout.height / 2

        val itemPosition = getItemPosition(Point(positionX.toInt(), positionY.toInt()))

        if (frameLayout.limitYTop + 2 <= frameLayout.limitYBottom && nearItemPositionXY != itemPosition) {

            moveFrameToNearItem(frameLayout, itemPosition)
            setFrameLimit()
            setFrameArrows()
            drawArrow(frameLayout.frameIndex)

            setGearRatioTextViewStyle(nearItemPositionXY.x, nearItemPositionXY.y, android.R.color.transparent, R.color.white)
            // The cell under the moved frame takes the frame's colour (green for up, blue for
            // down) with black text, and the cell it left returns to transparent with white.
            setGearRatioTextViewStyle(itemPosition.x, itemPosition.y, if (frameLayout.direction == SynchroDirection.UP) R.color.e_tube_green else R.color.e_tube_blue, R.color.black)

            redraw()
        } else {
            val nearItemPosition = getNearItemPositionXY(frameLayout)
            val isProhibitionArea = presenter.isFrameInsideProhibitionArea(nearItemPosition.x, nearItemPosition.y)

            // When the frame stays put outside the prohibition area, highlighting turns on and
            // drawSynchromap dims every cell outside its reachable range.
            if (!isProhibitionArea) {
                isHighlighting = true

                setFrameStyle()
                setFrameArrows()
                drawSynchromap(frameLayout)
            } else {
                // prohibitionArea is indexed here by the front row, so it needs an entry at that
                // index. The frame moves to that row's last allowed rear cell, okRDMax − 1
                // (0-based).
                moveFrameToNearItem(frameLayout, Point(nearItemPosition.x, settingParameter.prohibitionArea[nearItemPosition.x].okRDMax - 1))
                redraw()
            }
        }
    }

    /**
     * Does nothing when arrowButtons is null. resetArrowDisplay must run first, because it
     * re-enables every frame and restores every alpha before one side is dimmed again.
     */
    private fun onTapArrowButton(isLeftArrowButton: Boolean) {
        val arrowButtons = mapItems.arrowButtons

        arrowButtons?.apply {
            arrowButtons[0].isSelected = isLeftArrowButton
            arrowButtons[1].isSelected = isLeftArrowButton.not()

            // Left arrow: arrow area 2, frames 2/3 and row 2 are dimmed. Right arrow: arrow area
            // 1, frames 0/1 and row 0 are dimmed. Disabled frames ignore no touches here, but
            // setFrameStyle and setFrameArrows treat them as out of range.
            val count: Int = if (isLeftArrowButton) 2 else 1
            val color: Int = if (isLeftArrowButton) 2 else 0
            val gearRatiosApplyGroup: Int = if (isLeftArrowButton) 2 else 0

            resetArrowDisplay()
            synchromap.changeArrowAreaAlpha(count, 0.2f)
            mapItems.upFrames[gearRatiosApplyGroup].isEnabled = false
            mapItems.upFrames[gearRatiosApplyGroup + 1].isEnabled = false
            mapItems.downFrames[gearRatiosApplyGroup].isEnabled = false
            mapItems.downFrames[gearRatiosApplyGroup + 1].isEnabled = false
            mapItems.gearRatioTextViews[color].forEach {
                it.alpha = 0.2f
            }
            synchromap.changeArrowButtonsImage(currentDirection)
            setUnusedArea()
            setFrameStyle()
            setFrameArrows()
            // Registers another result observer, which reapplies the direction and frame positions
            // from result.
            onResume()
        }
    }

    /**
     * Called from the up/down buttons, the result observer and redraw. setFramePosition runs
     * before currentDirection changes, so setFrameArrows is called again afterwards to draw arrows
     * for the new direction.
     */
    internal fun onTapUpOrDownButton(isUpButton: Boolean) {
        setFramePosition()
        binding.buttonUp.isSelected = isUpButton
        binding.buttonDown.isSelected = isUpButton.not()

        currentDirection = if (isUpButton) {
            SynchroDirection.UP
        } else {
            SynchroDirection.DOWN
        }
        setFrameStyle()
        drawArrow(1)

        // Two chainrings use a single arrow image; three chainrings draw the second arrow pair and
        // update the arrow buttons.
        if (presenter.isThreeTeeth().not()) {
            synchromap.changeArrowImage(currentDirection)
        } else {
            drawArrow(2)
            synchromap.changeArrowButtonsImage(currentDirection)
        }
        setFrameArrows()

        // The frames of the chosen direction are brought above the others so they receive touches
        // where the two sets overlap.
        val frames = if (isUpButton) {
            mapItems.upFrames
        } else {
            mapItems.downFrames
        }
        frames.forEach {
            it.bringToFront()
        }
    }

    /**
     * Returns true on every path, so the frame consumes every touch event, including those it
     * ignores.
     */
    private fun onTouchSelectFrame(view: View, motionEvent: MotionEvent): Boolean {
        if (view !is SynchronizedShiftSettingTableFrame) {
            return true
        }

        if (currentDirection != view.direction) {
            return true
        }

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                needXYPosition = true

                // Stops the parent from taking over the gesture, so vertical moves keep reaching
                // the frame.
                view.parent.requestDisallowInterceptTouchEvent(true)
                view.bringToFront()
                startYPosition = (motionEvent.rawY - view.y).roundToInt().toFloat()
                // Limits and arrows are recomputed in x/y mode before onClickSelectFrame reads the
                // limits.
                setFrameLimit()
                setFrameArrowsForXY()
                onClickSelectFrame(view)
            }

            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP -> {
                val moveFrameTopPosition = getNearItemPositionXY(view)

                var dropPositionX = view.x
                // The target y is clamped into the frame's limits. Example: limits 100..400 and
                // height 50 turn 80 into 125 and 400 into 375.
                var dropPositionY = (motionEvent.rawY - startYPosition).roundToInt().toFloat()

                if (dropPositionY < view.limitYTop) {
                    dropPositionY = view.limitYTop + view.height / 2
                } else if (dropPositionY >= view.limitYBottom) {
                    dropPositionY = view.limitYBottom - view.height / 2
                }

                val dropPosition = getItemPosition(
                    Point(dropPositionX.toInt(), dropPositionY.toInt())
                )

                // Only move when the vertical range between the limits is at least 2px
                val marginLeftOrRight = 2
                if (view.limitYTop + marginLeftOrRight <= view.limitYBottom) {
                    if (moveFrameTopPosition != dropPosition) {
                        moveFrameToNearItem(view, dropPosition)

                        setFrameLimit()
                        setFrameArrowsForXY()

                        drawArrowForXY(view.frameIndex)

                        setGearRatioTextViewStyle(
                            moveFrameTopPosition.x,
                            moveFrameTopPosition.y,
                            backColor = android.R.color.transparent,
                            fontColor = R.color.white
                        )

                        val color = if (view.direction == SynchroDirection.UP) {
                            R.color.e_tube_green
                        } else {
                            R.color.e_tube_blue
                        }
                        setGearRatioTextViewStyle(
                            dropPosition.x,
                            dropPosition.y,
                            backColor = color,
                            fontColor = R.color.black
                        )
                    }
                }

                // redraw runs before needXYPosition is cleared, so its limit and nearest-cell
                // lookups still use x/y. It also writes the final positions back into result.
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    isHighlighting = false
                    redraw()
                    needXYPosition = false
                }
            }
        }

        return true
    }

    /**
     * Rebuilds the table after a drag or a snap. It recomputes limits, arrows and unused cells,
     * then stores the frame positions in result through setSynchroItem. setSynchroItem must come
     * before onTapUpOrDownButton, because that call repositions the frames from result.
     */
    private fun redraw() {
        // Clear the disabled background from the gear ratio cells
        mapItems.run {
            gearRatioTextViews
                .flatten()
                .forEach { textView ->
                    val backgroundColor = textView.background as? ColorDrawable
                        ?: return@forEach
                    if (backgroundColor.color == R.color.disable_back)
                        setGearRatioTextViewStyle(
                            textView,
                            android.R.color.transparent,
                            R.color.white
                        )
                }
        }
        setFrameLimit()
        setFrameArrows()
        setUnusedArea()
        drawArrow(1)

        if (!presenter.isThreeTeeth()) {
            setFrameStyle()
            setSynchroItem()
            onTapUpOrDownButton(result.isUp)
            return
        }

        // Three chainrings also redraw the second arrow pair.
        drawArrow(2)
        setFrameStyle()
        setSynchroItem()
        onTapUpOrDownButton(result.isUp)
    }

    /**
     * Undoes onTapArrowButton: every frame is re-enabled at full alpha, rows 0 and 2 are restored,
     * every cell goes back to transparent with white text, and both arrow areas return to full
     * alpha.
     */
    private fun resetArrowDisplay() {
        val frames = listOf(mapItems.upFrames, mapItems.downFrames).flatten()
        frames.forEach { frame ->
            frame.isEnabled = true
            frame.alpha = 1.0f
        }

        val arrowViews = listOf(
            mapItems.gearRatioTextViews[0],
            mapItems.gearRatioTextViews[2]
        ).flatten()
        arrowViews.forEach { textView ->
            textView.alpha = 1.0f
        }

        mapItems.gearRatioTextViews
            .flatten()
            .forEach { textView ->
                setGearRatioTextViewStyle(
                    textView,
                    android.R.color.transparent,
                    R.color.white
                )
            }

        synchromap.changeArrowAreaAlpha(1, 1.0f)
        synchromap.changeArrowAreaAlpha(2, 1.0f)
    }

    // Layouts arrow images according direction and coordinate to the correct locations.
    private fun setFrameArrows() {
        // Runs only outside a drag; setFrameArrowsForXY covers the drag.
        if (needXYPosition) return

        val width = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_width)
        val height = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_height)
        val margin = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_margin)

        // Old arrow views are removed from every frame first, so the frame layout gets at most one
        // up and one down arrow per frame from each call.
        val items = mapItems.upFrames + mapItems.downFrames
        items.forEach { item ->

            item.upArrowImageView?.let { binding.frameLayout.removeView(it) }
            item.downArrowImageView?.let {  binding.frameLayout.removeView(it) }

            if (item.direction != currentDirection) return@forEach

            if (item.isEnabled) {

                // An up arrow appears only when limitYTop lies more than 1 px above the frame's
                // top, meaning the frame can still move up.
                if (item.limitYTop < ((item.top) - 1f)) {
                    val upArrowImageView = ImageView(requireContext()).apply {
                        // The arrow is centred on the frame and sits a margin above it. Example:
                        // left 100, width 60 and arrow width 20 give 120..140.
                        layout(item.left + (item.width / 2) - width / 2, (item.top) - height - margin, (item.left + (item.width / 2)) + width / 2, (item.top) - margin)

                        val lp = ConstraintLayout.LayoutParams(width, height)
                        lp.setMargins(item.left + (item.width / 2) - width / 2, (item.top) - height - margin, 0, 0);
                        layoutParams = lp
                        val image = if (item.direction != SynchroDirection.UP)  R.drawable.arrow_blue_top else R.drawable.arrow_green_top
                        setImageResource(image)
                    }
                    item.upArrowImageView = upArrowImageView
                    binding.frameLayout.addView(upArrowImageView)
                }

                // A down arrow appears only when limitYBottom lies more than 1 px below the
                // frame's bottom.
                if ((item.limitYBottom) > (item.bottom + 1f)) {
                    val downArrowImageView = ImageView(requireContext()).apply {
                        layout(item.left + (item.width / 2) - width / 2, item.bottom + margin, (item.left + (item.width / 2)) + width / 2, item.bottom + margin + height)

                        val lp = ConstraintLayout.LayoutParams(width, height)
                        lp.setMargins(item.left + (item.width / 2) - width / 2, item.bottom + margin, 0, 0)
                        layoutParams = lp
                        val image = if (item.direction != SynchroDirection.UP) R.drawable.arrow_blue_bottom else R.drawable.arrow_green_bottom
                        setImageResource(image)
                    }
                    item.downArrowImageView = downArrowImageView
                    binding.frameLayout.addView(downArrowImageView)
                }
            }
        }

    }

    private fun setFrameArrowsForXY() {
        // Drag-time counterpart of setFrameArrows: positions come from x/y, so arrows follow the
        // translated frame.
        if (!needXYPosition) return

        val width = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_width)
        val height = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_height)
        val margin = resources.getDimensionPixelSize(R.dimen.synchronized_shift_setting_table_frame_arrow_margin)

        val items = mapItems.upFrames + mapItems.downFrames
        items.forEach { item ->

            item.upArrowImageView?.let { binding.frameLayout.removeView(it) }
            item.downArrowImageView?.let {  binding.frameLayout.removeView(it) }

            if (item.direction != currentDirection) return@forEach

            if (item.isEnabled) {
                if (item.limitYTop < ((item.y) - 1f)) {
                    val upArrowImageView = ImageView(requireContext()).apply {
                        layout(item.x.toInt() + (item.width / 2) - width / 2, (item.y).toInt() - height - margin, (item.x.toInt() + (item.width / 2)) + width / 2, (item.y).toInt() - margin)
                        x = (item.x.toInt() + (item.width / 2) - width / 2).toFloat()
                        y = ((item.y).toInt() - height - margin).toFloat()
                        val lp = ConstraintLayout.LayoutParams(width, height)
                        lp.setMargins(item.x.toInt() + (item.width / 2) - width / 2, (item.y).toInt() - height - margin, 0, 0);
                        layoutParams = lp
                        val image = if (item.direction != SynchroDirection.UP)  R.drawable.arrow_blue_top else R.drawable.arrow_green_top
                        setImageResource(image)
                    }
                    item.upArrowImageView = upArrowImageView
                    binding.frameLayout.addView(upArrowImageView)
                }

                // The frame's bottom here is y plus height, because bottom would ignore
                // translation.
                if ((item.limitYBottom) > ((item.y + item.height) + 1f)) {
                    val downArrowImageView = ImageView(requireContext()).apply {
                        layout(item.x.toInt() + (item.width / 2) - width / 2, (item.y.toInt() + item.height) + margin, (item.x.toInt() + (item.width / 2)) + width / 2, ((item.y.toInt() + item.height) + margin) + height)

                        val lp = ConstraintLayout.LayoutParams(width, height)
                        lp.setMargins(item.x.toInt() + (item.width / 2) - width / 2, ((item.y.toInt() + item.height) + margin), 0, 0)
                        layoutParams = lp
                        val image = if (item.direction != SynchroDirection.UP) R.drawable.arrow_blue_bottom else R.drawable.arrow_green_bottom
                        setImageResource(image)
                    }
                    item.downArrowImageView = downArrowImageView
                    binding.frameLayout.addView(downArrowImageView)
                }
            }
        }
    }

	/**
	 * フレームのリミットを設定する
	 */
	private fun setFrameLimit() {

		// For each frame pair, the base range is assigned first and then only narrowed. The
		// ...IfNeeded helpers can only raise a top limit or lower a bottom limit, so the order of
		// the narrowing steps does not change the final limits.
		for (i in mapItems.upFrames.indices) {

			val upFrame = mapItems.upFrames[i]
			val downFrame = mapItems.downFrames[i]

			val frameNo = presenter.getFrameRowPosition(i)

			// フレームのリミットを設定（自分自身）
			if (!needXYPosition) {
				// Base range: a down frame spans from its row's first cell to the up frame's
				// bottom, and an up frame spans from the down frame's top to the row's last cell.
				// This keeps each down frame from passing below its up frame and the reverse.
				downFrame.limitYTop = mapItems.gearRatioTextViews[frameNo][0].top.toFloat()
				downFrame.limitYBottom = upFrame.bottom.toFloat()
				upFrame.limitYTop = downFrame.top.toFloat()
				upFrame.limitYBottom =
						mapItems.gearRatioTextViews[frameNo][displayParameter.csTeethList.size - 1].bottom.toFloat()
			} else {
				downFrame.limitYTop = mapItems.gearRatioTextViews[frameNo][0].y
				downFrame.limitYBottom = upFrame.y + upFrame.height
				upFrame.limitYTop = downFrame.y
				upFrame.limitYBottom =
						mapItems.gearRatioTextViews[frameNo][displayParameter.csTeethList.size - 1].y + upFrame
								.height
			}

			if (presenter.isThreeTeeth()) {
				setFrameLimitForThreeTeeth(i, upFrame, downFrame)
			} else {
				setFrameLimitForTwoTeeth(i, upFrame, downFrame)
			}

			// フレームのリミットを設定（隣の上フレームと下フレーム）
			when (i) {
				// Frames 0 and 2 are the left column and take their neighbour at i + 1. Their up
				// frames are also bounded by the up-direction selectable range.
				0, 2 -> {
					// 0・2→1・3
					// 0・2（左フレーム）、1・3（右フレーム）
					setFrameLimit(downFrame, mapItems.downFrames[i + 1], frameNo, false, true)
					setFrameLimit(upFrame, mapItems.upFrames[i + 1], frameNo, true, true)

					// 0・2に適用
					setFrameLimitBySelectableChangePointRD(
							upFrame,
							SynchroDirection.UP,
							presenter.getFrameRowPosition(i)
					)
				}
				// Frames 1 and 3 are the right column and take their neighbour at i − 1. Their
				// down frames are bounded by the down-direction selectable range.
				1, 3                             -> {
					// 1・3→0・2
					// 0・2（左フレーム）、1・3（右フレーム）
					setFrameLimit(downFrame, mapItems.downFrames[i - 1], frameNo, false, false)
					setFrameLimit(upFrame, mapItems.upFrames[i - 1], frameNo, true, false)

					// 1・3に適用
					setFrameLimitBySelectableChangePointRD(
							downFrame,
							SynchroDirection.DOWN,
							presenter.getFrameRowPosition(i)
					)
				}
			}


			// フレームのリミットを設定（ギヤポジション制御用設定）
			// ギアポジションコントロールがONの場合のみ
			if (settingParameter.gearPositionControlType.isOn()) {
				// Only when gear position control is on: for the area whose 1-based fdPosition
				// matches this row, both frames are kept above the bottom of cell okRDMax − 1.
				settingParameter.prohibitionArea.forEach { area: ProhibitionItemParcelable ->

					if (frameNo == area.fdPosition - 1) {

						setFrameLimitYBottomIfNeeded(
								downFrame,
								mapItems.gearRatioTextViews[area.fdPosition - 1][area.okRDMax - 1]
						)

						setFrameLimitYBottomIfNeeded(
								upFrame,
								mapItems.gearRatioTextViews[area.fdPosition - 1][area.okRDMax - 1]
						)
					}

				}
			}
		}

	}

	/**
	 * フレームのリミットを設定する
	 * @param targetFrame 設定対象のフレーム
	 * @param anotherFrame リミット計算に使用する隣り合ったフレーム
	 * @param frameRow フレームが表示されている行
	 * @param isUp 上フレームか
	 * @param isTargetFrameLeftColumn 設定対象のフレームが左列か
	 */
	private fun setFrameLimit(
			targetFrame: SynchronizedShiftSettingTableFrame,
			anotherFrame: SynchronizedShiftSettingTableFrame,
			frameRow: Int,
			isUp: Boolean,
			isTargetFrameLeftColumn: Boolean
	) {

		// 設定対象であるフレームに近いアイテムの位置をget
		val targetFrameIndex: Point
		// Nearest cells come from x/y during a drag and from layout edges otherwise, matching how
		// the limits themselves are measured.
		if (!needXYPosition) {
			targetFrameIndex = getNearItemPosition(targetFrame)
		} else {
			targetFrameIndex = getNearItemPositionXY(targetFrame)
		}

		// 隣り合ったフレームに近いアイテムの位置をget
		val anotherFrameIndex: Point
		if (!needXYPosition) {
			anotherFrameIndex = getNearItemPosition(anotherFrame)
		} else {
			anotherFrameIndex = getNearItemPositionXY(anotherFrame)
		}

		// The presenter returns a rear index to stop at, or a negative value when the neighbouring
		// frame imposes no limit.
		val limitPositionCS = presenter.getMovementLimitPositionByGearRatio(
				targetFrameIndex.x,
				targetFrameIndex.y,
				anotherFrameIndex.x,
				anotherFrameIndex.y,
				isUp,
				isTargetFrameLeftColumn
		)

		// 負の値はリミットなし
		if (limitPositionCS < 0) {
			return
		}

		// Right-column frames get a top limit from that cell and left-column frames a bottom
		// limit.
		val limitPositionItem = mapItems.gearRatioTextViews[frameRow][limitPositionCS]

		// 右列は上限、左列は下限を設定する
		if (!isTargetFrameLeftColumn) {
			setFrameLimitYTopIfNeeded(targetFrame, limitPositionItem)
		} else {
			setFrameLimitYBottomIfNeeded(targetFrame, limitPositionItem)
		}
	}

    private fun setFrameLimitBySelectableChangePointRD(frame: SynchronizedShiftSettingTableFrame, direction: SynchroDirection,
                                                       textviewLineIndex: Int) {
        // The presenter's column is 1-based, hence the −1. Example: min 3 and max 9 keep the frame
        // between cells 2 and 8.
        val maxRDColumn = presenter.selectableChangePointRD(direction, true)

        // bottom
        val bottomTextview = mapItems.gearRatioTextViews[textviewLineIndex][maxRDColumn - 1]
        setFrameLimitYBottomIfNeeded(frame, bottomTextview)

        // top
        val minRDColumn = presenter.selectableChangePointRD(direction, false)
        val topTextview = mapItems.gearRatioTextViews[textviewLineIndex][minRDColumn - 1]
        setFrameLimitYTopIfNeeded(frame, topTextview)
    }

    /**
     * Frame 0 stops at frame 1's top. Frame 1 stops at the bottoms of frames 0 and 2. Frame 2
     * stops at the tops of frames 1 and 3. Frame 3 stops at frame 2's bottom. This applies
     * separately to up frames and down frames.
     */
    private fun setFrameLimitForThreeTeeth(index: Int, upFrame: SynchronizedShiftSettingTableFrame, downFrame: SynchronizedShiftSettingTableFrame) {
        if (index == 0) {
            // bottom only
            setFrameLimitYTopIfNeeded(downFrame, mapItems.downFrames[1])
            setFrameLimitYTopIfNeeded(upFrame, mapItems.upFrames[1])
        } else if (index == 1) {
            // top & bottom
            setFrameLimitYBottomIfNeeded(downFrame, mapItems.downFrames[0])
            setFrameLimitYBottomIfNeeded(upFrame, mapItems.upFrames[0])

            setFrameLimitYBottomIfNeeded(downFrame, mapItems.downFrames[2])
            setFrameLimitYBottomIfNeeded(upFrame, mapItems.upFrames[2])
        } else if (index == 2) {
            // top & bottom
            setFrameLimitYTopIfNeeded(downFrame, mapItems.downFrames[1])
            setFrameLimitYTopIfNeeded(upFrame, mapItems.upFrames[1])

            setFrameLimitYTopIfNeeded(downFrame, mapItems.downFrames[3])
            setFrameLimitYTopIfNeeded(upFrame, mapItems.upFrames[3])
        } else if (index == 3) {
            // top only
            setFrameLimitYBottomIfNeeded(downFrame, mapItems.downFrames[2])
            setFrameLimitYBottomIfNeeded(upFrame, mapItems.upFrames[2])
        }
    }

    private fun setFrameLimitForTwoTeeth(index: Int, upFrame: SynchronizedShiftSettingTableFrame, downFrame: SynchronizedShiftSettingTableFrame) {
        // Each frame's top is bounded by the next frame's top, and from the second frame on its
        // bottom is bounded by the previous frame's bottom.
        if (index < mapItems.upFrames.size - 1) {
            setFrameLimitYTopIfNeeded(downFrame, mapItems.downFrames[index + 1])
            setFrameLimitYTopIfNeeded(upFrame, mapItems.upFrames[index + 1])
        }

        if (index > 0) {
            setFrameLimitYBottomIfNeeded(downFrame, mapItems.downFrames[index - 1])
            setFrameLimitYBottomIfNeeded(upFrame, mapItems.upFrames[index - 1])
        }
    }

    // Moves the frame's bottom limit up to the base view's bottom edge if it lies below it.
    private fun setFrameLimitYBottomIfNeeded(targetFrame: SynchronizedShiftSettingTableFrame, baseView: View) {
        // Only ever lowers limitYBottom. During a drag the base view's bottom is y + height,
        // otherwise its layout bottom.
        if (needXYPosition) {
            if (targetFrame.limitYBottom > baseView.y + baseView.height.toFloat()) {
                targetFrame.limitYBottom = baseView.y + baseView.height
            }
        } else {
            if (targetFrame.limitYBottom > baseView.bottom.toFloat()) {
                targetFrame.limitYBottom = baseView.bottom.toFloat()
            }
        }
    }

    // Moves the frame's top limit down to the base view's top edge if it lies above it.
    private fun setFrameLimitYTopIfNeeded(targetFrame: SynchronizedShiftSettingTableFrame, baseView: View) {
        // Only ever raises limitYTop, reading y during a drag and the layout top otherwise.
        if (needXYPosition) {
            if (targetFrame.limitYTop < baseView.y) {
                targetFrame.limitYTop = baseView.y
            }
        } else {
            if (targetFrame.limitYTop < baseView.top.toFloat()) {
                targetFrame.limitYTop = baseView.top.toFloat()
            }
        }
    }

    /**
     * Places every frame on the cells that result names; positions are 1-based. Example: an UP
     * item with fdPosition 1, rdPosition 5 and aimPoint 3 lays upFrames[0] on cell [0][4] and
     * upFrames[1] on [1][2]. DOWN items start on row fdPosition − 1 and end one row lower in
     * index, on fdPosition − 2. Limits, arrows and unused cells are recomputed afterwards because
     * they derive from these positions.
     */
    private fun setFramePosition() {
        // 起点に位置を合わせる
        result.items.forEach { synchroItem ->
            when (synchroItem.direction) {
                // 変速アップの場合
                SynchroDirection.UP -> {
                    // フレームを起点の位置へ移動
                    with(mapItems.upFrames[if (synchroItem.fdPosition == 1) 0 else 2]) frame@{
                        // layout() first gives the frame the cell's bounds, so
                        // getNearItemPosition, which reads layout edges, finds this cell, and
                        // moveFrameToNearItem then snaps onto it.
                        with(mapItems.gearRatioTextViews[synchroItem.fdPosition - 1][synchroItem.rdPosition - 1]) {
                            this@frame.layout(left, top, right, bottom)
                            moveFrameToNearItem(this@frame, getNearItemPosition(this@frame))
                        }
                    }
                    // フレームを終点の位置へ移動
                    with(mapItems.upFrames[if (synchroItem.fdPosition == 1) 1 else 3]) frame@{
                        with(mapItems.gearRatioTextViews[synchroItem.fdPosition][synchroItem.aimPoint - 1]) {
                            this@frame.layout(left, top, right, bottom)
                            moveFrameToNearItem(this@frame, getNearItemPosition(this@frame))
                        }
                    }
                }
                SynchroDirection.DOWN -> {
                    // フレームを起点の位置へ移動
                    with(mapItems.downFrames[if (synchroItem.fdPosition == 2) 1 else 3]) frame@{
                        with(mapItems.gearRatioTextViews[synchroItem.fdPosition - 1][synchroItem.rdPosition - 1]) {
                            this@frame.layout(left, top, right, bottom)
                            moveFrameToNearItem(this@frame, getNearItemPosition(this@frame))
                        }
                    }
                    // フレームを終点の位置へ移動
                    with(mapItems.downFrames[if (synchroItem.fdPosition == 2) 0 else 2]) frame@{
                        with(mapItems.gearRatioTextViews[synchroItem.fdPosition - 2][synchroItem.aimPoint - 1]) {
                            this@frame.layout(left, top, right, bottom)
                            moveFrameToNearItem(this@frame, getNearItemPosition(this@frame))
                        }
                    }
                }
            }

        }
        setFrameLimit()
        setFrameArrows()
        setUnusedArea()
    }

    /**
     * フレームの色と、対象の数値のスタイルを設定する
     */
    private fun setFrameStyle() {
        // Frames of the active direction are drawn solid at alpha 0.5, and their cell takes the
        // frame colour with black text. The other direction gets a border drawable at full alpha,
        // and its cells are reset. With three chainrings, disabled frames drop to alpha 0.2 and
        // leave their cells untouched.
        when (currentDirection) {
            // アップの場合
            SynchroDirection.UP -> {
                // アップのフレームを設定
                mapItems.upFrames.forEach {
                    // 3Tの場合、アップは一部範囲外がある
                    if (!presenter.isThreeTeeth() || it.isEnabled) {
                        // アップのフレームの場合は背景を指定
                        it.setBackgroundResource(R.color.e_tube_green)
                        it.alpha = 0.5f
                        val currentPoint = getNearItemPosition(it)
                        setGearRatioTextViewStyle(
                            currentPoint.x,
                            currentPoint.y,
                            R.color.e_tube_green,
                            R.color.black
                        )
                    } else {
                        it.setBackgroundResource(R.drawable.border_synchronized_shift_setting_table_select_frame_up)
                        it.alpha = 0.2f
                    }
                }
                // ダウンのフレームを設定
                mapItems.downFrames.forEach {
                    it.setBackgroundResource(R.drawable.border_synchronized_shift_setting_table_select_frame_down)
                    // 3Tの場合、ダウンは一部範囲外がある
                    if (!presenter.isThreeTeeth() || it.isEnabled) {
                        it.alpha = 1.0f
                        val currentPoint = getNearItemPosition(it)
                        setGearRatioTextViewStyle(
                            currentPoint.x,
                            currentPoint.y,
                            android.R.color.transparent,
                            R.color.white
                        )
                    } else {
                        it.alpha = 0.2f
                    }
                }
            }
            else -> {
                // アップのフレームを設定
                mapItems.upFrames.forEach {
                    // アップのフレームの場合は背景を指定
                    it.setBackgroundResource(R.drawable.border_synchronized_shift_setting_table_select_frame_up)
                    // 3Tの場合、アップは一部範囲外がある
                    if (!presenter.isThreeTeeth() || it.isEnabled) {
                        it.alpha = 1.0f
                        val currentPoint = getNearItemPosition(it)
                        setGearRatioTextViewStyle(
                            currentPoint.x,
                            currentPoint.y,
                            android.R.color.transparent,
                            R.color.white
                        )
                    } else {
                        it.alpha = 0.2f
                    }
                }
                // ダウンのフレームを設定
                mapItems.downFrames.forEach {
                    // 3Tの場合、ダウンは一部範囲外がある
                    if (!presenter.isThreeTeeth() || it.isEnabled) {
                        // ダウンのフレームの場合は背景を指定
                        it.setBackgroundResource(R.color.e_tube_blue)
                        it.alpha = 0.5f
                        val currentPoint = getNearItemPosition(it)
                        setGearRatioTextViewStyle(
                            currentPoint.x,
                            currentPoint.y,
                            R.color.e_tube_blue,
                            R.color.black
                        )
                    } else {
                        it.setBackgroundResource(R.drawable.border_synchronized_shift_setting_table_select_frame_down)
                        it.alpha = 0.2f
                    }
                }
            }
        }
    }

    /**
     * Set gear ratio text view style
     *
     * @param x Block to operate
     * @param y box to operate
     * @param backColor Background color
     * @param fontColor Font color
     */
    private fun setGearRatioTextViewStyle(x: Int, y: Int, backColor: Int, fontColor: Int) {
        // x indexes the front row and y the rear column of gearRatioTextViews.
        setGearRatioTextViewStyle(mapItems.gearRatioTextViews[x][y], backColor, fontColor)
    }

    /**
     * Set gear ratio text view style
     *
     * @param textView Text view to set style
     * @param backColor Background color
     * @param fontColor Font color
     */
    private fun setGearRatioTextViewStyle(textView: TextView, @ColorRes backColor: Int, @ColorRes fontColor: Int) {
        // Both values go through ContextCompat.getColor, so callers must pass colour resource ids,
        // not resolved colour ints.
        textView.setBackgroundColor(ContextCompat.getColor(requireContext(), backColor))
        textView.setTextColor(ContextCompat.getColor(requireContext(), fontColor))
    }

    /**
     * Set the click listener of the arrow button
     */
    private fun setOnClickListenerOfArrowButton() {
        // Without arrow buttons (two chainrings) no listeners are set.
        val arrowButtons = mapItems.arrowButtons ?: return
        arrowButtons.indices.forEach { index ->
            // The first button is the left arrow button
            arrowButtons[index].setOnClickListener(SynchronizedShiftSettingTableArrowButtonClickListener(this))
        }
    }

    internal fun onArrowButtonClick(view: View) {
        // The left arrow is identified by being the first button; the second button and any other
        // view count as the right arrow.
        onTapArrowButton(view == mapItems.arrowButtons?.first())
    }

    /**
     * Set the touch listener for the box
     */
    private fun setOnTouchListenerOfFrame() {
        (mapItems.upFrames + mapItems.downFrames).forEach { frame ->
            frame.setOnTouchListener(SynchronizedShiftSettingTableFragmentTouchListener(this))
        }
    }

    internal fun onTableTouch(view: View?, event: MotionEvent?): Boolean {
        // Both arguments are forced non-null, and performClick runs before the touch is handled.
        view!!.performClick()
        return onTouchSelectFrame(view, event!!)
    }

    /**
     * Draw the inhibited area
     *
     * @param prohibitionArea List of prohibition items
     */
    private fun setProhibitionArea(prohibitionArea: List<ProhibitionItem>) {
        // A cell is blanked when its row matches an area's fdPosition − 1 and its rear index is
        // past okRDMax − 1. Example: okRDMax 7 blanks indices 7 onward. The cleared text later
        // makes changeGearRatioTextViewStyle treat these cells as empty.
        displayParameter.run {
            fcTeethList.indices.forEach { x ->
                csTeethList.indices.forEach {    y ->
                    if (prohibitionArea.any { it.fdPosition - 1 == x && it.okRDMax - 1 < y }) {
                        mapItems.run {
                            gearRatioTextViews[x][y].text = ""
                            gearRatioTextViews[x][y].setBackgroundColor(
                                ContextCompat.getColor(requireContext(), R.color.highlight_disable_back)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * item設定
     */
    private fun setSynchroItem() {
        // upのシンクロアイテム
        var item = result.items.first {
            it.direction == SynchroDirection.UP
        }
        // Each item is updated in place with 1-based positions read from where the frames are
        // drawn. Example: upFrames[0] nearest rear index 4 stores rdPosition 5.
        item.rdPosition = getNearItemPositionXY(mapItems.upFrames[0]).y + 1
        item.aimPoint = getNearItemPositionXY(mapItems.upFrames[1]).y + 1
        // downのシンクロアイテム
        item = result.items.first {
            it.direction == SynchroDirection.DOWN
        }
        // A down shift starts at the right frame (1) and aims at the left frame (0).
        item.rdPosition = getNearItemPositionXY(mapItems.downFrames[1]).y + 1
        item.aimPoint = getNearItemPositionXY(mapItems.downFrames[0]).y + 1
        if (presenter.isThreeTeeth()) {
            // isThreeTeethの場合は最後のup/downのアイテムも設定
            item = result.items.last {
                it.direction == SynchroDirection.UP
            }
            item.rdPosition = getNearItemPositionXY(mapItems.upFrames[2]).y + 1
            item.aimPoint = getNearItemPositionXY(mapItems.upFrames[3]).y + 1
            item = result.items.last {
                it.direction == SynchroDirection.DOWN
            }
            item.rdPosition = getNearItemPositionXY(mapItems.downFrames[3]).y + 1
            item.aimPoint = getNearItemPositionXY(mapItems.downFrames[2]).y + 1
        }
        // The delegate is notified only when it is set; result has already been changed in place
        // either way.
        sharedViewModel.synchronizedShiftSettingChildDelegate?.synchronizedShiftSettingChildFragmentOnChangeItems(
            result.items
        )
    }

    /**
     * シンクロ表に必要な初期値の独自実装処理
     */
    internal fun setSynchromap() {
        // onTouchListener
        setOnTouchListenerOfFrame()
        // arrowの押下処理
        setOnClickListenerOfArrowButton()
        // prohibition area
        val prohibitionArea = settingParameter.prohibitionArea
        // Prohibited cells are blanked before the frames are placed, so every later styling pass
        // sees them as empty.
        if (settingParameter.gearPositionControlType.isOn() && prohibitionArea.isNotEmpty()) {
            setProhibitionArea(prohibitionArea.map { it.toProhibisitonItem() })
        }
        // frameの座標
        setFramePosition()
        // arrowの初期描画
        drawArrow(1)
        // With three chainrings, the left arrow is selected first, which dims frames 2/3 and row
        // 2, and then the second arrow pair is drawn.
        if (presenter.isThreeTeeth()) {
            onTapArrowButton(true)
            drawArrow(2)
        }
        // frameの枠色やidなどの設定
        setFrameStyle()
    }

    override val viewID get() = ViewID.M9_004

    /**
     * The synchromap is built here, after onCreateView has created the binding it is added to.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showSynchromap()
    }

    /**
     * 未使用エリアを特定下のテーブル項目に対して設定する
     */
    private fun setUnusedArea() {
        // Every cell is first reset to used, because the marking below only adds the unused style
        // and never clears it.
        displayParameter.fcTeethList.forEachIndexed { column, _ ->
            displayParameter.csTeethList.indices.forEach { row ->
                changeGearRatioTextViewStyle(column, row, isUnused = false)
            }
        }
        // Row 0 cells below upFrames[0] and row 1 cells above downFrames[1] are unused.
        setUnusedArea(
            mapItems.upFrames[0] as SynchronizedShiftSettingTableFrame,
            0,
            isUpper = false
        )
        setUnusedArea(
            mapItems.downFrames[1] as SynchronizedShiftSettingTableFrame,
            1,
            isUpper = true
        )
        // With three chainrings, row 1 below upFrames[2] and row 2 above downFrames[3] are also
        // unused.
        if (presenter.isThreeTeeth()) {
            setUnusedArea(
                mapItems.upFrames[2] as SynchronizedShiftSettingTableFrame,
                1,
                isUpper = false
            )
            setUnusedArea(
                mapItems.downFrames[3] as SynchronizedShiftSettingTableFrame,
                2,
                isUpper = true
            )
            // Row 1 cells lying entirely between downFrames[2]'s bottom and upFrames[1]'s top are
            // unused as well.
            mapItems.downFrames[2].also {
                val backFrame = mapItems.upFrames[1]
                displayParameter.csTeethList.forEachIndexed { index, _ ->
                    if (it.bottom < mapItems.gearRatioTextViews[1][index].bottom &&
                        backFrame.top > mapItems.gearRatioTextViews[1][index].top
                    ) {
                        changeGearRatioTextViewStyle(1, index, true)
                    }
                }
            }
        }
    }

    private fun setUnusedArea(
        targetFrame: SynchronizedShiftSettingTableFrame,
        column: Int,
        isUpper: Boolean
    ) {
        // The scan direction differs, but each cell is tested on its own, so the order does not
        // change which cells get marked.
        val progression = if (isUpper) {
            displayParameter.csTeethList.indices.reversed()
        } else {
            displayParameter.csTeethList.indices
        }
        progression.forEach { index ->
            if (isUpper) {
                // Cells above the frame are outside the usable range
                if (targetFrame.top > mapItems.gearRatioTextViews[column][index].top) {
                    changeGearRatioTextViewStyle(column, index, isUnused = true)
                }
            } else {
                // Cells below the frame are outside the usable range
                if (targetFrame.bottom < mapItems.gearRatioTextViews[column][index].bottom) {
                    changeGearRatioTextViewStyle(column, index, isUnused = true)
                }
            }
        }
    }

    /**
     * synchromapを表示する
     */
    private fun showSynchromap() {
        // The synchromap decides its layout from the three-chainring and twelve-teeth flags, and
        // mapItems must be taken from it before anything reads frames or cells.
        synchromap = SynchronizedShiftSettingTableSynchromap(
            context = requireContext(),
            isThreeTeeth = presenter.isThreeTeeth(),
            isTwelveTeeth = settingParameter.csTeethPattern.isTwelveTeeth
        )
        mapItems = synchromap.createMapItems()
        binding.frameLayout.addView(synchromap)
        binding.frameLayout.also {
            // Cell tops and bottoms are 0 until layout has run, so unused cells are marked from a
            // global layout listener. The listener removes itself first, so this happens once.
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setUnusedArea()
                }
            })
        }
        synchromap.viewTreeObserver.addOnGlobalLayoutListener(SynchronizedShiftSettingTableFragmentAfterMeasuredListener(synchromap, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both arguments are required; a missing setting parameter fails the !!, and a wrong
        // display parameter fails the cast.
        settingParameter = requireArguments().getParcelable<ShiftModeSettingParameterParcelable>(SETTING_PARAMETER)!!
        displayParameter = requireArguments().getSerializable(DISPLAY_PARAMETER) as SynchronizedShiftSettingDisplayParameter
        _binding =
            FragmentSynchronizedShiftSettingTableBinding.inflate(inflater, container, false).apply {
                // Qualified to refer to the shared localization rather than the binding's own property
                localization = com.fendavex.etubeproject.sharedcode.localization
                // The up and down buttons both lead to onTapUpOrDownButton through their listener
                // objects.
                buttonUp.setOnClickListener(UpButtonClickListener(this@SynchronizedShiftSettingTableFragment))
                buttonDown.setOnClickListener(DownButtonClickListener(this@SynchronizedShiftSettingTableFragment))
            }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here makes any later binding access throw instead of touching the
        // destroyed view.
        _binding = null
    }
}
