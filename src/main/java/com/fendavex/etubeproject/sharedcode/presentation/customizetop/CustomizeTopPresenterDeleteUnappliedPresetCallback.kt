package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterDeleteUnappliedPresetCallback(private val p: CustomizeTopPresenter): ()->Unit {
    /**
     * Keeps no state of its own; every call simply runs onDeleteUnappliedPreset again.
     */
    override fun invoke() = p.onDeleteUnappliedPreset()
}
