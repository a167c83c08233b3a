package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.SeriesUnknownUnit
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel

@OptIn(ObsoleteCoroutinesApi::class)
open class UnitManager : UnitManagerInterface {
    override var isUnitRecognized: Boolean = false
    private var pcInterfaceInfo: PcInterfaceInfo = PcInterfaceInfo()
    private val unitListUpdatedChannel = BroadcastChannel<Unit>(10)

    private suspend fun setPcConnectionModeEnd(): CommunicationResult {
        if (pcInterfaceInfo.isExist()) {
            if (pcInterfaceInfo.isPowerInfoSend() || !this.dataLink.isEndPcConnectMode) {
                var commandResult: CommunicationResult = CommunicationResult.SUCCESS
                if (!this.dataLink.isEndPcConnectMode) {
                    // 致命的エラーでもリセットを実行する。
                    val prevIgnoreErrorCommand: Boolean = this.dataLink.ignoreErrorCommand
                    // The previous flag is restored in finally, so a throwing end command cannot
                    // leave error checking switched off for later commands.
                    try {
                        this.dataLink.ignoreErrorCommand = true
                        commandResult = this.dataLink.setPcConnectModeEndCommand()
                    } finally {
                        this.dataLink.ignoreErrorCommand = prevIgnoreErrorCommand
                    }
                }
                // Reset runs even when the end command failed; the caller still gets the end
                // command's result.
                EtubeDataLinksPce.sendResetAndPowerLimitUnlock()
                return commandResult
            }
            return CommunicationResult.SUCCESS
        }
        // With no PC interface there is nothing to end, which is reported as an error rather than
        // success.
        return CommunicationResult.OTHER_ERROR
    }

    override suspend fun updateConnectedUnits(
        units: List<UnitProtocol>,
        updateStatus: Boolean
    ) {

        // displayOrder, slotNoの順に並び替える
        val sortedUnits =
            units.sortedWith(compareBy({ it.spec.displayOrder }, { it.slotNo }))

        // 未検出のユニットを取り除く
        val filteredUnits = sortedUnits.filter { it.status != UnitStatus.NOT_DETECTED }

        isUnitRecognized = true

        // Clearing empties the old list objects before they are replaced, so anyone still holding
        // them sees them empty.
        this.mutableConnectedUnits.clear()
        this.unsupportedConnectingUnits.clear()

        this.mutableConnectedUnits =
            filteredUnits.filter { it !is UnknownUnit && it !is SeriesUnknownUnit }.toMutableList()
        this.unsupportedConnectingUnits =
            filteredUnits.filter { it is UnknownUnit || it is SeriesUnknownUnit }.toMutableList()

        // This runs after both lists are replaced so it reads the new units; it is null when none
        // is master.
        this.masterUnit = this.allConnectingAndEssentialUnits.firstOrNull { it.isMaster }

        if (updateStatus)
            this.connectedUnits.forEach { it.status = UnitStatus.CONNECTING }

        // Sent last so subscribers see the finished lists; it suspends if the 10-slot buffer is
        // full.
        unitListUpdatedChannel.send(Unit)
    }

}
