package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterAccuracyDialogNotAskCallback: ()->Unit {
    /**
     * No presenter instance is captured; onAccuracyDialogNotAsk is reached through the class itself.
     */
    override fun invoke() = CustomizeTopPresenter.onAccuracyDialogNotAsk()
}
