package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.view.View

/**
 * The down button of the table: shows the table of the DOWN direction.
 */
class DownButtonClickListener(
    private val fragment: SynchronizedShiftSettingTableFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onTapUpOrDownButton(false)
    }
}
