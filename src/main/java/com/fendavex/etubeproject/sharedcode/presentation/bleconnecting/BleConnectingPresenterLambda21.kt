/*
 * Holds no state, so every instance behaves alike: each invoke hands its SubstrateFirmwareFileSet
 * argument straight to lambda21.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet

class BleConnectingPresenterLambda21 : (SubstrateFirmwareFileSet) -> Unit {
    override fun invoke(p1: SubstrateFirmwareFileSet) {
        return BleConnectingPresenter.lambda21(p1)
    }
}
