package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentSynchronizedShiftSettingTableBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.SynchronizedShiftSettingDisplayParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.table.SynchronizedShiftSettingTablePresenter

class SynchronizedShiftSettingTableFragment : BaseFragment() {
    companion object {

        // パラメータ
        private const val ARGUMENT_SETTING_PARAMETER = "SETTING_PARAMETER"
        private const val ARGUMENT_DISPLAY_PARAMETER = "DISPLAY_PARAMETER"

        // アルファ値
        private const val DISABLE_ALPHA = 0.2f
        private const val SELECTABLE_FRAME_ALPHA = 0.5f
        private const val NORMAL_ALPHA = 1.0f

        fun newInstance(
            settingParameter: ShiftModeSettingParameterParcelable,
            displayParameter: SynchronizedShiftSettingDisplayParameter
        ) =
            SynchronizedShiftSettingTableFragment().apply {
                // Fragment arguments survive recreation, so both parameters are kept with the
                // fragment.
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_SETTING_PARAMETER, settingParameter)
                    putSerializable(ARGUMENT_DISPLAY_PARAMETER, displayParameter)
                }
            }
    }

    private lateinit var settingParameter: ShiftModeSettingParameterParcelable
    lateinit var displayParameter: SynchronizedShiftSettingDisplayParameter
    private var _binding: FragmentSynchronizedShiftSettingTableBinding? = null
    /**
     * Throws if used before _binding is set or after it is cleared.
     */
    private val binding get() = _binding!!

    private val presenter by lazy { SynchronizedShiftSettingTablePresenter(this) }
    private var onBackPressedCallback: OnBackPressedCallback? = null

    lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems
    private lateinit var synchromap: SynchronizedShiftSettingTableSynchromap

    private var currentDirection: SynchroDirection = SynchroDirection.UP
    private var isHighlighting: Boolean = true
    private var needXYPosition: Boolean = false
    private var startYPosition = 0f

    private fun changeGearRatioTextViewStyle(x: Int, y: Int, isDisable: Boolean) {
        // The table is indexed by x first, then y. Both must be in range or this throws.
        val gearRatioRow = mapItems.gearRatioTextViews[x]
        val gearRatioTextView = gearRatioRow[y]
        // An empty cell has no gear registered, so isDisable is ignored and the cell gets a colour
        // that does not clash with the highlight.
        if (gearRatioTextView.text.isNotEmpty()) {
            if (isDisable) {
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
        // Both branches below overwrite these starting values.
        var sideCode = 1
        var upIndex = 0
        var downIndex = 1
        // Any frameIndex other than 0 or 1 takes the second pair, so frames 0–1 and frames 2–3
        // each share one arrow and side code.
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
        // Layout top ignores translationY, so a frame shifted by translation does not move this
        // arrow.
        val upperStartY = mapItems.upFrames[upIndex].top.toFloat()
        val upperEndY = mapItems.upFrames[downIndex].top.toFloat()
        val bottomStartY = mapItems.downFrames[upIndex].top.toFloat()
        val bottomEndY = mapItems.downFrames[downIndex].top.toFloat()
        // The last argument is float division, because 2.toFloat() binds before the slash. For
        // example, a height of 45 gives 22.5, not 22.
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
        // View.y is top plus translationY, so here the arrow follows frames moved by translation,
        // unlike drawArrow, which reads layout top only.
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
}
