/*
 * Screen contract the crop presenter drives: it sets the back button title and starts or cancels
 * the crop.
 */
package com.fendavex.etubeproject.sharedcode.presentation.cropimage

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface CropImageView : BaseView {
    /**
     * 設定回上一頁功能按鈕標題
     *
     * @param title - 回上一頁功能按鈕標題
     */
    fun setBackTitle(title: String)

    /**
     * 開始執行crop動作
     *
     */
    fun startCrop()

    /**
     * 取消crop動作
     *
     */
    fun cancelCrop()
}
