package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterLambda11(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * invoke is not suspend, so lambda11Body runs synchronously on the caller's thread.
     */
    override fun invoke() = p.lambda11Body()
}
