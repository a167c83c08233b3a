package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterLambda7(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * Whatever lambda7Body throws reaches the caller; nothing is caught here.
     */
    override fun invoke() = p.lambda7Body()
}
