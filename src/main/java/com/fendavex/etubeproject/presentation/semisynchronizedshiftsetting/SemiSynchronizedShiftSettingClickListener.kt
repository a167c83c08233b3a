/*
 * Forwards a click on a list row to the adapter's onItemClick, along with the row, item and
 * position it was constructed with.
 */
package com.fendavex.etubeproject.presentation.semisynchronizedshiftsetting

import android.view.View
import com.fendavex.etubeproject.sharedcode.presentation.semisynchronizedshiftsetting.SemiSynchronizedShiftSettingItem
import com.fendavex.etubeproject.sharedcode.view.list.ListRow

private class SemiSynchronizedShiftSettingClickListener(
    private val row: ListRow,
    private val adapter: SemiSynchronizedShiftSettingAdapter,
    private val item: SemiSynchronizedShiftSettingItem,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Passes the clicked view v on unchanged after the three values fixed at construction.
        adapter.onItemClick(row, item, position, v)
    }
}
