/*
 * Runs the dialog that names a new bike for a power meter. On creation it fills the name field
 * with the current bike's nickname or a generated default. OK closes it with the entered name and
 * cancel closes it with null. The view is held weakly, so each call does nothing once the view is
 * gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregisterasnewbikedialog

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import java.lang.ref.WeakReference

class PowerMeterRegisterAsNewBikeDialogPresenter(view: PowerMeterRegisterAsNewBikeDialogView)
    : CoroutinePresenter(mainContext = mainLoopDispatcher, baseView = view) {

    private var weakView: WeakReference<PowerMeterRegisterAsNewBikeDialogView?> = WeakReference(view)

    private val view: PowerMeterRegisterAsNewBikeDialogView?
        get() = weakView.get()

    override fun onCreate() {
        super.onCreate()

        // 現在のバイク名を取得
        val currentBike = repository.currentBike
        val nickname = currentBike?.nickname ?: makeDefaultNickname()
        view?.name = nickname
    }

    /**
     * デフォルトのニックネームを生成する。
     */
    private fun makeDefaultNickname(): String {
        // Gives an empty name when no bike directory is available.
        return applicationDirectoryManager.myBikeDirectory?.makeDefaultNickname() ?: ""
    }

    fun onClickCancelButton() {
        // キャンセル時はnicknameをnullで渡す
        view?.close(null)
    }

    fun onClickOKButton() {
        // Returns without closing if the view has already been released.
        val view = view ?: return
        val name = this.view?.name
        view.close(name)
    }
}
