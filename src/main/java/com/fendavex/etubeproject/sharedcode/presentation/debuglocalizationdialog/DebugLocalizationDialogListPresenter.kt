/*
 * Drives a debug screen that lists dialog menu entries and language codes, then opens the chosen
 * entry's dialog in the chosen language. onCreate fills both lists, and onSelectLanguageCode
 * stores the language code. onItemSelected hides the views, switches the global localization to
 * the stored code, and asks the view for the dialog that matches the entry's type. Each dialog
 * button runs the shared callback, which sets localization back from repository.languageCode and
 * shows the views again.
 */
package com.fendavex.etubeproject.sharedcode.presentation.debuglocalizationdialog

import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog.UpdateAgreementDialogArgs
import com.fendavex.etubeproject.sharedcode.repository
import java.lang.ref.WeakReference

class DebugLocalizationDialogListPresenter(view: DebugLocalizationDialogListView) {

    /**
     * The view is held weakly, so every view?. call does nothing once the view has been collected.
     */
    private var weakView = WeakReference<DebugLocalizationDialogListView>(view)

    private val view: DebugLocalizationDialogListView?
        get() = weakView.get()

    /**
     * This is passed as every button handler, and it undoes the temporary language switch made in
     * onItemSelected.
     */
    private val callback: () -> Unit = {
        localization = Localization.fromLanguageCode(repository.languageCode)
        view?.setViewsVisible(true)
    }

    /**
     * This stays EN until onSelectLanguageCode is called.
     */
    private var code: LanguageCode = LanguageCode.EN

    fun onCreate() {
        val menuList = DebugLocalizationDialogMenu.values().toList()
        val languageList = LanguageCode.values().toList()
        this.view?.showMenuList(menuList)
        this.view?.showLanguageCodeList(languageList)
    }

    fun onItemSelected(menu: DebugLocalizationDialogMenu) {
        this.view?.setViewsVisible(isVisible = false)
        // The localization is swapped before the dialog is built, so the dialog's texts come out
        // in the selected language.
        localization = Localization.fromLanguageCode(code)
        when (menu.dialogType) {
            DebugLocalizationDialogMenu.DialogType.A ->
                this.view?.showDialogA(menu.message, callback, callback)
            DebugLocalizationDialogMenu.DialogType.B ->
                this.view?.showDialogB(menu.message, callback)
            DebugLocalizationDialogMenu.DialogType.D ->
                this.view?.showDialogD(menu.message, callback, callback)
            DebugLocalizationDialogMenu.DialogType.E ->
                this.view?.showDialogE(menu.message, callback, callback)
            // Type G passes only the first entry of buttonTexts, and first() throws if that list
            // is empty.
            DebugLocalizationDialogMenu.DialogType.G ->
                this.view?.showDialogG(menu.message, menu.buttonTexts.first(), callback)
            DebugLocalizationDialogMenu.DialogType.H ->
                this.view?.showDialogH(menu.message, callback, callback)
            DebugLocalizationDialogMenu.DialogType.CUSTOM ->
                this.showCustomDialog(menu)
        }
    }

    fun onSelectLanguageCode(code: String) {
        this.code = LanguageCode.fromCode(code)
    }

    /**
     * Only DIALOG_AGREEMENT_D013 is handled here, and any other entry falls into the empty branch.
     */
    private fun showCustomDialog(menu: DebugLocalizationDialogMenu) {
        when (menu) {
            DebugLocalizationDialogMenu.DIALOG_AGREEMENT_D013 ->
                repository.apply {
                    // The arguments are stored on repository before showD013Dialog is called, so
                    // they are in place when the dialog opens.
                    updateAgreementDialogArgs = UpdateAgreementDialogArgs(
                        name = "DU-EP800",
                        onCancel = callback,
                        onAgree = callback
                    )
                    view?.showD013Dialog()
                }

            else -> {}
        }
    }
}
