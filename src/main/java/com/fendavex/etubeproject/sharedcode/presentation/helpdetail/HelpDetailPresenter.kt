/*
 * Drives the help detail web page screen, keeping the back button shown only while the page has
 * history, and sending back and close taps either to in-page navigation or out of the screen. The
 * view is held weakly, so calls on it are skipped once it is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.helpdetail

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import java.lang.ref.WeakReference

class HelpDetailPresenter(view: HelpDetailView) :
    CoroutinePresenter(mainLoopDispatcher, view) {
    private var weakView = WeakReference(view)
    private val view: HelpDetailView?
        get() = weakView.get()

    // Webページで戻れるか否か
    private var canGoBack = false

    override fun onCreate() {
        super.onCreate()

        // canGoBack starts false, so the back button stays hidden until a loaded page reports
        // history.
        view?.setBackButtonVisibility(canGoBack)
        view?.setupWebView()
    }

    /**
     * 戻るボタンを押下した時の処理
     * @param canGoBack Webページで戻れるか否か
     */
    fun onBackPressed(canGoBack: Boolean) {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")
        // Uses the caller's value, not the stored field.
        if (canGoBack) {
            view?.goBackWebView()
        } else {
            view?.goBack()
        }
    }

    /**
     * ページ読み込み完了時の処理
     * @param canGoBack Webページで戻れるか否か
     */
    fun onPageFinished(canGoBack: Boolean) {
        // Only a changed value reaches the view.
        if (this.canGoBack != canGoBack) {
            this.canGoBack = canGoBack
            view?.setBackButtonVisibility(this.canGoBack)
        }
    }

    /**
     * 戻るボタンを押下した時の処理
     */
    fun onClickBackButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")
        view?.goBackWebView()
    }

    /**
     * 閉じるを押下した時の処理
     */
    fun onClickCloseButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Close Button(02)")
        view?.goBack()
    }
}
