/*
 * Forwards a click on a table frame to the fragment's onFrameClick with the clicked view.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.view.View

/**
 * SynchronizedShiftSettingTableFragmentクラスのFrame用
 *
 * @property fragment 自クラスのインスタンス（onFrameClickの呼び出し用）
 *
 * @constructor Create SynchronizedShiftSettingTableFragmentのframe用ClickListener3
 */
class SynchronizedShiftSettingTableFragmentClickListener3(
    private val fragment: SynchronizedShiftSettingTableFragment
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // The view is asserted non-null, so a null argument throws.
        fragment.onFrameClick(p0!!)
    }
}
