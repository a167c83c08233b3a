package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.SynchronizedShiftSettingDisplayParameter
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.table.SynchronizedShiftSettingTablePresenter

class SynchronizedShiftSettingTableFragment : BaseFragment() {
    /**
     * Built on first access, so displayParameter and settingParameter must be assigned before
     * then; reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    private val presenter by lazy {
        // The set size is the number of entries in fcTeethList, not the length of gearRatioList.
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
    internal lateinit var displayParameter: SynchronizedShiftSettingDisplayParameter
    internal lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems
    private lateinit var synchromap: SynchronizedShiftSettingTableSynchromap
    private lateinit var settingParameter: ShiftModeSettingParameterParcelable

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

        // Area 2's arrow is drawn only when presenter.isThreeTeeth is true; both paths draw arrows
        // before frame styling and synchro items.
        if (!presenter.isThreeTeeth) {
            setFrameStyle()
            setSynchroItem()
            onTapUpOrDownButton(result.isUp)
            return
        }

        drawArrow(2)
        setFrameStyle()
        setSynchroItem()
        onTapUpOrDownButton(result.isUp)
    }

    private fun resetArrowDisplay() {
        val frames = listOf(mapItems.upFrames, mapItems.downFrames).flatten()
        frames.forEach { frame ->
            frame.isEnabled = true
            frame.alpha = 1.0f
        }

        // Only rows 0 and 2 get their alpha restored, so gearRatioTextViews needs at least three
        // rows or indexing throws.
        val arrowViews = listOf(
            mapItems.gearRatioTextViews[0],
            mapItems.gearRatioTextViews[2]
        ).flatten()
        arrowViews.forEach { textView ->
            textView.alpha = 1.0f
        }

        // Unlike redraw, every cell is restyled here, whatever its current background.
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

}
