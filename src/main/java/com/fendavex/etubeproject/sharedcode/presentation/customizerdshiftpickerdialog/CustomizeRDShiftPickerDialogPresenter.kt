/*
 * Turns the RD shift picker dialog's choice into a byte result, or a cancel, and hands it to the
 * view. The view is held weakly, so calls made after it is collected do nothing.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizerdshiftpickerdialog

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import java.lang.ref.WeakReference

/**
 * カスタマイズ画面の RD シフト選択ダイアログのプレゼンター
 */
class CustomizeRDShiftPickerDialogPresenter(view: CustomizeRDShiftPickerDialogView) {
    private var weakView: WeakReference<CustomizeRDShiftPickerDialogView?> = WeakReference(view)
    private val view: CustomizeRDShiftPickerDialogView?
        get() = weakView.get()

    fun fhOnOKButtonTapped(parameter: String) {
        val value = CSTeethPattern.getTeethPatternPresetValue(parameter)
        // A lookup hit is used; otherwise the text is parsed, and toByte throws on non-numeric
        // text or numbers outside -128..127.
        val result = value?.toByte() ?: parameter.toByte()
        view?.finish(CustomizeRDShiftPickerDialogResult(result))
    }

    fun onOKButtonTapped(parameter: Byte) {
        view?.finish(CustomizeRDShiftPickerDialogResult(parameter))
    }

    fun onCancelButtonTapped() {
        view?.cancel()
    }

    companion object {
        /** 区切り線 */
        private const val LINE = "-"
    }
}
