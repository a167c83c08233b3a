/*
 * Runs a dialog that saves the current bike's latest preset setting under a user-editable name.
 * onCreate fills the name with a date-based default. The save click runs in a coroutine on the
 * main loop dispatcher, stores a new non-latest DIRTY preset, and then either closes the dialog or
 * shows a failure message.
 */
package com.fendavex.etubeproject.sharedcode.presentation.savecurrentsettingsdialog

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class SaveCurrentSettingsDialogPresenter(view: SaveCurrentSettingsDialogView) : CoroutinePresenter(
    mainLoopDispatcher, view
) {

    /**
     * Once the dialog is collected, every view?. call below does nothing.
     */
    private var weakView: WeakReference<SaveCurrentSettingsDialogView> = WeakReference(view)
    private val view: SaveCurrentSettingsDialogView? get() = weakView.get()

    private fun makeDefaultPresetName(): String {
        // Zero-padded day.month.year; this alone becomes the name when the bike has no nickname.
        val names = CommonDate.now().format("dd.MM.yyyy")

        // Prefix the date with the current bike's nickname when there is one
        val nickname = repository.currentBike?.nickname
        if (nickname != null)
            return "$nickname $names"

        return names
    }

    // --------------------------------------------------------------------
    //    Override methods
    // --------------------------------------------------------------------
    override fun onCreate() {
        super.onCreate()

        view?.name = makeDefaultPresetName()
    }

    fun onClickCancelButton() {
        view?.close()
    }

    fun onClickSaveButton() {

        launch {

            // With no current bike the save does nothing and the dialog stays open.
            val bike = repository.currentBike ?: return@launch
            val preset = bike.loadLatestPreset()

            // With no latest preset the setting is null, and a missing view gives an empty name.
            val newPreset = Preset(name = view?.name ?: "", setting = preset?.setting, isLatest = false, syncStatus = SyncStatus.DIRTY)
            val result = bike.createPreset(newPreset)
            if (result) view?.close()
            else view?.showDialogB(localization.presetFileSavedFailed, null)
        }

    }
}
