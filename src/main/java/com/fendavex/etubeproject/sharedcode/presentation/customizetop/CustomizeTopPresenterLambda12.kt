package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterLambda12: ()->Unit {
    /**
     * No presenter instance is captured; lambda12Body is reached through the class itself.
     */
    override fun invoke() = CustomizeTopPresenter.lambda12Body()
}
