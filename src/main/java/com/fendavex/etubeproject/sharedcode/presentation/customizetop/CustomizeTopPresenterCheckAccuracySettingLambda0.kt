package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// checkAccuracySetting 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterCheckAccuracySettingLambda0(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * checkAccuracySettingLambdaBody always runs on the presenter passed in at construction.
     */
    override fun invoke() = p.checkAccuracySettingLambdaBody()
}
