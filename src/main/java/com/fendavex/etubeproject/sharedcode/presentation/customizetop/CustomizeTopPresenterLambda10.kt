package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterLambda10(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * The return type comes from lambda10Body, which must therefore return Unit.
     */
    override fun invoke() = p.lambda10Body()
}
