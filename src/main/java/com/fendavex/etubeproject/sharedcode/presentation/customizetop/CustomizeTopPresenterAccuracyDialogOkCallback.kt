/*
 * Exposes the presenter's onAccuracyDialogOk as a () -> Unit that forwards each invocation
 * unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterAccuracyDialogOkCallback(private val p: CustomizeTopPresenter): ()->Unit {
    override fun invoke() = p.onAccuracyDialogOk()
}
