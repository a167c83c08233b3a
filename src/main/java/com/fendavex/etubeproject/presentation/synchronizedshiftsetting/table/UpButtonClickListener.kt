package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.view.View

/**
 * The up button of the table: shows the table of the UP direction.
 */
class UpButtonClickListener(
    private val fragment: SynchronizedShiftSettingTableFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onTapUpOrDownButton(true)
    }
}
