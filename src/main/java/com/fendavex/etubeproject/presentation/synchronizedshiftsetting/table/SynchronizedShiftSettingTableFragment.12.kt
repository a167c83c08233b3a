package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.SynchronizedShiftSettingDisplayParameter
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID

/**
 * Marks the unused gear-ratio cells in the synchromap table and lays out the synchromap
 * view on screen.
 */
class SynchronizedShiftSettingTableFragment : BaseFragment() {

    private lateinit var settingParameter: ShiftModeSettingParameterParcelable

    internal lateinit var displayParameter: SynchronizedShiftSettingDisplayParameter

    private lateinit var synchromap: SynchronizedShiftSettingTableSynchromap

    internal lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems

    private var onBackPressedCallback: OnBackPressedCallback? = null

    override fun getOnBackPressedCallback(): OnBackPressedCallback? = onBackPressedCallback

    override fun getViewID() = ViewID.M9_004

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showSynchromap()
    }

    /**
     * 未使用エリアを特定下のテーブル項目に対して設定する
     */
    private fun setUnusedArea() {
        // Every cell is first reset to used, so cells marked by an earlier pass do not stay
        // marked.
        displayParameter.fcTeethList.forEachIndexed { column, _ ->
            displayParameter.csTeethList.indices.forEach { row ->
                changeGearRatioTextViewStyle(column, row, isUnused = false)
            }
        }
        // The first column is bounded only from below, and the second column only from above.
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
        if (presenter.isThreeTeeth) {
            // With three front teeth, the middle column is bounded below by upFrames[2], and the
            // third column is bounded above by downFrames[3].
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
            // In the middle column, cells that lie entirely between the bottom of downFrames[2]
            // and the top of upFrames[1] fall in the gap between the two frames and are marked
            // unused.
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
        synchromap = SynchronizedShiftSettingTableSynchromap(
            context = requireContext(),
            threeTeeth = presenter.isThreeTeeth,
            twelveTeeth = settingParameter.csTeethPattern.isTwelveTeeth()
        )
        // Map items are taken before the view is attached. Their coordinates are read only in the
        // layout callback.
        mapItems = synchromap.createMapItems()
        binding.frameLayout.addView(synchromap)
        binding.frameLayout.also {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed before doing any work so the marking runs only once.
                    // It runs after the first layout because the frame and cell top/bottom values
                    // are only meaningful once the views have been laid out.
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setUnusedArea()
                }
            })
        }
    }

}
