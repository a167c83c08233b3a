/*
 * The nickname dialog the presenter fills and closes: close gets null on cancel and the typed name
 * on OK.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregisterasnewbikedialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface PowerMeterRegisterAsNewBikeDialogView : BaseView {
    var name: String

    fun setOkButtonEnabled(isEnabled: Boolean)
    fun setCancelButtonEnabled(isEnabled: Boolean)

    /**
     * 画面とダイアログを閉じて終了する
     */
    fun close(nickname: String?)
}
