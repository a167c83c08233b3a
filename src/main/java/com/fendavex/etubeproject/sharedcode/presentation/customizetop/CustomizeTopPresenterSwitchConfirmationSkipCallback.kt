/*
 * A () -> Unit that, when invoked, calls the presenter's onSwitchConfirmationSkip with the onRetry
 * handler fixed at construction.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterSwitchConfirmationSkipCallback(private val p: CustomizeTopPresenter,
                                   private val onRetry: ()->Unit): ()->Unit {
    override fun invoke() = p.onSwitchConfirmationSkip(onRetry)
}
