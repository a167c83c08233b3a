/*
 * Packages a presenter and a caller-supplied callback as a no-argument function.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

class DeleteAlertAction(private val presenter: CustomizeAssistProfilePresetPresenter,
        private val function: Function0<Unit>) : () -> Any? {
    /**
     * The callback is handed over without being run here; deleteAlertAction decides whether it
     * runs.
     */
    public override fun invoke(): Any? = CustomizeAssistProfilePresetPresenter.deleteAlertAction(presenter, function)
}
