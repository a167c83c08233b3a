package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomizeRDShiftPresenter(private val rdMuUnit: RDMUUnit) : CoroutinePresenter() {
    private fun eBikeModeDialogOkCallback(item: CustomizeRDShiftItem) {
        launch {
            view?.setupUserInteractive(false)

            // Show processing dialog
            view?.showCustomizeRDShiftEBikeModeDialog(localize(localization.dialog228, localization.commonOn))

            // Wait for 3 seconds
            delay(3000)

            // Dismiss dialog after waiting
            view?.dismissCustomizeRDShiftEBikeModeDialog(localize(localization.dialog228, localization.commonOn))

            // Runs only after the 3-second wait and the dialog dismissal.
            onSwitchCheckedChange(item, false)

            // Enable back user interactive
            view?.setupUserInteractive(true)
        }
    }

    /**
     * Must be assigned before any getter below runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rdMUReadWriter: RDMUReadWriter

    private suspend fun getCSTeethPattern(): Int {
        // rdMuUnit is only typed as RDMUUnit, so each getter checks for the role it needs and
        // throws IllegalStateException before any read.
        if (rdMuUnit !is RDUnit) {
            throw IllegalStateException("RD unit not found")
        }
        val teethPattern = rdMUReadWriter.readCSTeethPattern()
        // A null read yields the INVALID preset value instead of failing, so callers get a value
        // they must treat as unknown.
        return teethPattern?.presetValue ?: CSTeethPattern.INVALID.presetValue
    }

    private suspend fun getMuMaxShiftCount(): Int {
        if (rdMuUnit !is MUUnit) {
            throw IllegalStateException("MU unit not found")
        }
        val maxShiftCount = rdMUReadWriter.readMUMaxShiftCount()
        // Same fallback: a null read maps to MaxShiftCount.INVALID's value.
        return (maxShiftCount ?: MaxShiftCount.INVALID).value
    }

    private suspend fun getRdGearCount(): Int {
        if (rdMuUnit !is RDUnit) {
            throw IllegalStateException("RD unit not found")
        }
        val rdGearCount = rdMUReadWriter.readRdTeethPattern()
        return rdGearCount
    }
}
