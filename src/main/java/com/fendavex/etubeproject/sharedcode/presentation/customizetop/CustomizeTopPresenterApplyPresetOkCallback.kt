/*
 * Exposes the presenter's onApplyPresetOk as a () -> Unit that forwards every call.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterApplyPresetOkCallback(private val p: CustomizeTopPresenter): ()->Unit {
    override fun invoke() = p.onApplyPresetOk()
}
