/*
 * Exposes the presenter's onUnexpectedErrorOk as a () -> Unit that forwards every call unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterUnexpectedErrorOkCallback(private val p: CustomizeTopPresenter): ()->Unit {
    override fun invoke() = p.onUnexpectedErrorOk()
}
