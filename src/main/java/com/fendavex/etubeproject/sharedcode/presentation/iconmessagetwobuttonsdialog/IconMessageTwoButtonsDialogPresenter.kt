/*
 * Shows a two-button dialog whose content comes from arguments read once from the shared
 * repository. onCreate pushes the icon, message and button labels to the view, and each tap calls
 * the matching callback in those arguments.
 */
package com.fendavex.etubeproject.sharedcode.presentation.iconmessagetwobuttonsdialog

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import java.lang.ref.WeakReference

/**
 * メッセージ＋ボタン2つダイアログ用Presenter
 */
class IconMessageTwoButtonsDialogPresenter(view: IconMessageTwoButtonsDialogView) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Construction throws IllegalStateException if the repository holds no arguments, so they must
     * be stored before this presenter is built.
     */
    private val args = repository.iconMessageTwoButtonsArgs ?: throw IllegalStateException("iconMessageTwoButtonsArgsが未設定")
    private val weakView = WeakReference(view)
    private val view: IconMessageTwoButtonsDialogView?
        get() = weakView.get()

    override fun onCreate() {
        super.onCreate()
        //表示
        view?.setIconImage(args.iconImage)
        view?.setMessage(args.message)
        view?.setButton1Text(args.button1Text)
        view?.setButton2Text(args.button2Text)
    }

    /**
     * ボタン1タップ
     */
    fun onButton1Tapped() {
        //通知
        args.onButton1Tapped.invoke()
    }

    /**
     * ボタン2タップ
     */
    fun onButton2Tapped() {
        //通知
        args.onButton2Tapped.invoke()
    }
}
