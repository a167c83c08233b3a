package com.fendavex.etubeproject.sharedcode.presentation.iconmessagetwobuttonsdialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * メッセージ＋ボタン2つダイアログ用View
 */
interface IconMessageTwoButtonsDialogView : BaseView {
    /**
     * アイコン画像設定
     */
    fun setIconImage(iconImage: CommonImage)

    /**
     * メッセージ設定
     */
    fun setMessage(message: String)

    /**
     * ボタン1全文字設定
     */
    fun setButton1Text(text: String)

    /**
     * ボタン2全文字設定
     */
    fun setButton2Text(text: String)
}
