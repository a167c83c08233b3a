package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterLambda0(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * Each call runs lambda0Body on the same presenter captured at construction.
     */
    override fun invoke() = p.lambda0Body()
}
