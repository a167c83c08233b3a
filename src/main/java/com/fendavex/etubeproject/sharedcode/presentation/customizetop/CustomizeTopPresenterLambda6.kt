package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterLambda6(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * As a named class it can be passed wherever a () -> Unit fits.
     */
    override fun invoke() = p.lambda6Body()
}
