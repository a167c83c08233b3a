package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterFHCalibrationNotAskAgainCallback(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * The return type comes from onFHCalibrationNotAskAgain, which must therefore return Unit.
     */
    override fun invoke() = p.onFHCalibrationNotAskAgain()
}
