package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog

class MultiShiftSettingPresenter : CoroutinePresenter() {

    private lateinit var rdMUReadWriter: RDMUReadWriter

    private val allUnits = Units()

    private suspend fun dismissProgressDialog() {
        // The dialog is dismissed before any of the checks, so the early returns below never leave
        // it showing.
        view?.dismissProgressDialog()

        // Only an FH master unit connected after the initial connection triggers the apply task
        if (!repository.isAfterConnection) return
        if (!bleManager.isConnected) return
        if (unitManager.masterUnit !is FHUnit) return
        // send can suspend until the channel accepts the value, which is why this function is
        // suspend.
        deps.notificationCenter.applyTaskChannel.send(true)
    }

    /**
     * Reads the lateinit rdMUReadWriter, so using this before it is assigned throws.
     */
    private val canSet2StepSwitch: Boolean
        get() = rdMUReadWriter.canSet2StepMultiShift(allUnits)

}
