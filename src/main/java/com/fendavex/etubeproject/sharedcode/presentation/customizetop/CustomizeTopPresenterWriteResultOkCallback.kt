package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterWriteResultOkCallback(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * invoke is not suspend, so onWriteResultOk runs synchronously on the caller's thread.
     */
    override fun invoke() = p.onWriteResultOk()
}
