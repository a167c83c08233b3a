package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterBikeConnectedBlock(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * Each call runs launchReloadPreset on the same presenter captured at construction.
     */
    override fun invoke() = p.launchReloadPreset()
}
