/*
 * Binds a manager and a protocol so that each file-writing percent reaches
 * BleConnectingManager.onPowerMeterRestoreProgress together with both of them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class PowerMeterRestoreProgressCallback(
    @JvmField val bleConnectingManager: BleConnectingManager,
    @JvmField val unitProtocol: UnitProtocol
) : Function1<Any?, Any?> {

    override fun invoke(fileWritingPercent: Any?): Any? {
        // The percent must be a boxed Float, so null, Int or Double values throw here.
        return BleConnectingManager.onPowerMeterRestoreProgress(bleConnectingManager, unitProtocol, fileWritingPercent as Float)
    }
}
