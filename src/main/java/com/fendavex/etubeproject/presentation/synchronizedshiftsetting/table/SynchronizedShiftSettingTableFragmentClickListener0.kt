package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.view.View

/**
 * SynchronizedShiftSettingTableFragmentクラスの表の項目用
 *
 * @property fragment 自クラスのインスタンス（onTableItemClickの呼び出し用）
 * @property position 表のindex
 * @property list 表の項目のlist
 *
 * @constructor Create SynchronizedShiftSettingTableFragmentの表の項目用ClickListener0
 */
class SynchronizedShiftSettingTableFragmentClickListener0(
    private val fragment: SynchronizedShiftSettingTableFragment,
    private val position: Int,
    private val list: List<Any>
) : View.OnClickListener {
    /**
     * Passes the captured row position and list along with the clicked view. A null view throws
     * NullPointerException before the fragment is reached.
     */
    override fun onClick(p0: View?) {
        fragment.onTableItemClick(position, list, p0!!)
    }
}
