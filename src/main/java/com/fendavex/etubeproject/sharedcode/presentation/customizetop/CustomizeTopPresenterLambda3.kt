package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterLambda3(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * Keeps no state of its own; every call simply runs lambda3Body again.
     */
    override fun invoke() = p.lambda3Body()
}
