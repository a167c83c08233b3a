package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterFHCalibrationSecondActionCallback(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * Holds nothing besides p; calling it twice runs onFHCalibrationSecondAction twice.
     */
    override fun invoke() = p.onFHCalibrationSecondAction()
}
