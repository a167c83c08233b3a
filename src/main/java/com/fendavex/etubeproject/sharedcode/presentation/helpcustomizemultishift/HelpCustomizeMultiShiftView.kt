package com.fendavex.etubeproject.sharedcode.presentation.helpcustomizemultishift

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

/**
 * マルチシフト設定説明画面のビューインターフェース
 */
interface HelpCustomizeMultiShiftView : BaseView {
    /** ヘルプ画面からの遷移かどうか */
    val transitionsFromHelpView: Boolean

    /**
     * 表示を更新する
     *
     * @param contentType ヘルプ種類
     */
    fun updateView(contentType: HelpCustomizeMultiShiftPresenter.ContentType)

    /**
     * 背景画像を設定する
     *
     * @param imageType 背景画像種類
     */
    fun setBackgroundImageType(imageType: BackgroundImageType)
}
