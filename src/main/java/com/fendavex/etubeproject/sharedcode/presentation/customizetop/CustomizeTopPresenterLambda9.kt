package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterLambda9(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * Holds nothing besides p; calling it twice runs lambda9Body twice.
     */
    override fun invoke() = p.lambda9Body()
}
