package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.view.View

/**
 * SynchronizedShiftSettingTableFragmentクラスのボタン用
 *
 * @property fragment 自クラスのインスタンス（onButtonClickの呼び出し用）
 *
 * @constructor Create SynchronizedShiftSettingTableFragmentのbutton用ClickListener2
 */
class SynchronizedShiftSettingTableFragmentClickListener2(
    private val fragment: SynchronizedShiftSettingTableFragment
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // A null view throws NullPointerException here, so onButtonClick never receives null.
        fragment.onButtonClick(p0!!)
    }
}
