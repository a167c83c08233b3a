package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.domain.customize.multishiftsetting.MultiShiftSwitchOnOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

class MultiShiftSettingPresenter : CoroutinePresenter() {

    // Groups the multi-shift configuration values.
    data class Settings(
        var gearNumberLimit: GearNumberLimit? = null,
        var gearShiftingIntervalType: SynchroShiftIntervalType? = null,
        var multiShiftSwitchOnOff: MultiShiftSwitchOnOff,
    )

    /**
     * Reading this before its first assignment throws UninitializedPropertyAccessException.
     * Settings needs multiShiftSwitchOnOff, while gear limit and interval type may stay null.
     */
    private lateinit var settings: Settings
}
