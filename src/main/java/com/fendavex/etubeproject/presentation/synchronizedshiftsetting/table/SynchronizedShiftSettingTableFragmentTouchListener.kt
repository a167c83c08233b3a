/*
 * Forwards touch events on the table to the fragment's onTableTouch and returns its result.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.view.MotionEvent
import android.view.View

/**
 * SynchronizedShiftSettingTableFragmentクラスの表のタッチ用
 *
 * @property fragment 自クラスのインスタンス（onTableTouchの呼び出し用）
 *
 * @constructor Create SynchronizedShiftSettingTableFragmentのタッチ用TouchListener
 */
class SynchronizedShiftSettingTableFragmentTouchListener(
    private val fragment: SynchronizedShiftSettingTableFragment
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A true result tells Android the event was consumed, so that choice rests with
        // onTableTouch.
        return fragment.onTableTouch(view, event)
    }
}
