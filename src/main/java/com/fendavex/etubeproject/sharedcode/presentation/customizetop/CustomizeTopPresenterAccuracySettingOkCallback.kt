package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// checkAccuracySetting 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterAccuracySettingOkCallback(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * onAccuracySettingOk always runs on the presenter passed in at construction.
     */
    override fun invoke() = p.onAccuracySettingOk()
}
