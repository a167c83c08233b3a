/*
 * Exposes the presenter's onFHCalibrationFirstAction as a () -> Unit that forwards every call
 * unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterFHCalibrationFirstActionCallback(private val p: CustomizeTopPresenter): ()->Unit {
    override fun invoke() = p.onFHCalibrationFirstAction()
}
