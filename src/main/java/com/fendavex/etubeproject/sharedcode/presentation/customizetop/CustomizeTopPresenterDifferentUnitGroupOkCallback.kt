/*
 * Exposes the presenter's onDifferentUnitGroupOk as a () -> Unit that forwards every call
 * unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterDifferentUnitGroupOkCallback(private val p: CustomizeTopPresenter): ()->Unit {
    override fun invoke() = p.onDifferentUnitGroupOk()
}
