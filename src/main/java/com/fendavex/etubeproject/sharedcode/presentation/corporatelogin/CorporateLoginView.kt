package com.fendavex.etubeproject.sharedcode.presentation.corporatelogin

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

/**
 * View contract for corporate login: holds the entered account and password and lets the caller
 * enable login, navigate or show errors.
 */
interface CorporateLoginView : BaseView {

    // 設定帳號
    var account: String

    // 設定密碼
    var password: String

    /**
     * 設定初始UI
     */
    fun setupView()

    /**
     * 設定登入按鈕是否啟用
     *
     * @param isEnabled
     */
    fun setLoginButtonEnabled(isEnabled: Boolean)

    /**
     * 前往開始運行畫面
     */
    fun goToStartupScreen()

    /**
     * 展示錯誤訊息
     *
     * @param errorMessage - 錯誤的訊息文字
     */
    fun showErrorDialog(errorMessage: String?)
}
