package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.view.View

/**
 * SynchronizedShiftSettingTableFragmentクラスのボタン用
 *
 * @property fragment 自クラスのインスタンス（onArrowButtonClickの呼び出し用）
 *
 * @constructor Create SynchronizedShiftSettingTableFragmentのbutton用ArrowButtonClickListener
 */
class SynchronizedShiftSettingTableArrowButtonClickListener(
    private val fragment: SynchronizedShiftSettingTableFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null view throws NullPointerException here, so onArrowButtonClick never receives null.
        fragment.onArrowButtonClick(view!!)
    }
}
