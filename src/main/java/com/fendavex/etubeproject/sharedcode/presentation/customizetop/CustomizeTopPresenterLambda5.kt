package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterLambda5(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * Not a data class, so two wrappers of one presenter compare unequal.
     */
    override fun invoke() = p.lambda5Body()
}
