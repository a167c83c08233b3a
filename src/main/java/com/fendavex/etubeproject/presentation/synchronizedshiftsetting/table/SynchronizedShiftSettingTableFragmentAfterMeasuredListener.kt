/*
 * Waits for the anchor view to get a positive height, then copies the teeth and gear ratio strings
 * from the fragment's displayParameter into the matching mapItems text views and calls
 * setSynchromap, so that call runs once after layout.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.view.View
import android.view.ViewTreeObserver

/**
 * SynchronizedShiftSettingTableFragmentクラスのshowSynchromap用
 * （viewの高さが決まった後に歯数とギア比をTextViewへ設定し、setSynchromapを呼び出す）
 *
 * @property anchor observeの対象となるview
 * @property fragment Lambda中の値変更処理のため
 *
 * @constructor Create SynchronizedShiftSettingTableFragmentのshowSynchromap用AfterMeasuredListener
 */
class SynchronizedShiftSettingTableFragmentAfterMeasuredListener(
    private val anchor: View,
    private val fragment: SynchronizedShiftSettingTableFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Layout passes before the anchor is measured give zero height; returning early keeps the
        // listener registered for a later pass.
        if (anchor.height <= 0) return
        // Removing the listener first makes the work below run only once, even when layout
        // repeats.
        anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
        @Suppress("UNUSED_VARIABLE") val height = anchor.height

        for (i in fragment.displayParameter.fcTeethList.indices) {
            fragment.mapItems.fcTeethTextViews[i].text =
                fragment.displayParameter.fcTeethList[i]
        }

        for (i in fragment.displayParameter.csTeethList.indices) {
            fragment.mapItems.csTeethTextViews[i].text =
                fragment.displayParameter.csTeethList[i]
        }

        for (i in fragment.displayParameter.gearRatioList.indices) {
            for (j in fragment.displayParameter.gearRatioList[i].indices) {
                // The list indices also index the text view arrays, so each array must be at least
                // as large as its list.
                fragment.mapItems.gearRatioTextViews[i][j].text =
                    fragment.displayParameter.gearRatioList[i][j]
            }
        }
        fragment.setSynchromap()
    }
}
