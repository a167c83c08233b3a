/*
 * Passes a preset write result on to the presenter's onApplyFinished as a suspending call.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriter

// applyPreset のコールバック (onApplyFinished の参照)
internal class CustomizeTopPresenterApplyFinishedReference(private val p: CustomizeTopPresenter) {

    /**
     * The operator form lets holders call an instance directly, as ref(writeResult).
     */
    suspend operator fun invoke(writeResult: PresetWriter.WriteResult) {
        p.onApplyFinished(writeResult)
    }
}
