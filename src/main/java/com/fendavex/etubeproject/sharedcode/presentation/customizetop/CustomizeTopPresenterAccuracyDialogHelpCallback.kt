package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterAccuracyDialogHelpCallback(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * Whatever onAccuracyDialogHelp throws reaches the caller; nothing is caught here.
     */
    override fun invoke() = p.onAccuracyDialogHelp()
}
