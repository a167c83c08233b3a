package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable

@Serializable
class MyBike : Syncable, CoroutineScope {

    private lateinit var units: List<MyBikeUnit>

    /**
     * Each new unit is matched to a stored unit, which is then removed from workUnits so it cannot
     * match twice. The result follows newUnits order, and stored units with no match are left out.
     */
    private suspend fun makeNewBikeUnits(newUnits: List<UnitProtocol>): List<MyBikeUnit> {
        val workUnits = units.toMutableList()
        val bikeUnits = mutableListOf<MyBikeUnit>()
        var bikeUnit: MyBikeUnit?
        var unitProtocol: UnitProtocol?
        for(unit in newUnits) {
            unitProtocol = unit
            val index = workUnits.indexOfFirst { it.isSameUnit(unitProtocol) }
            if(index == -1) {
                // 新規追加されるユニットリスト
                bikeUnit = if(unitProtocol.isWirelessSwitch) MyBikeUnit.makeDcasWSwitchUnit(unitProtocol) else {
                    if(unitProtocol.category != UnitCategory.OTHER_COMPANY_PRODUCT) {
                        MyBikeUnit.fromUnit(unitProtocol)
                    } else {
                       MyBikeUnit.makeOtherCompanyProductUnit(unitProtocol)
                    }
                }
                // A null from the factory drops the unit from the result.
                bikeUnit?.let { bikeUnits.add(it)}
            } else {
                // 既存ユニットリスト
                bikeUnit = workUnits.removeAt(index)
                bikeUnit.run {
                    // A matched unit is active again even if it was soft-deleted before.
                    isDeleted = false // ソフト削除のリストへの移動を抜け出る
                    // A disconnected wireless switch is kept only if newUnits holds a wireless
                    // RDMU, whose serials are stored on it; otherwise return@run skips it, so it
                    // is not added.
                    if(unitProtocol.isWirelessSwitch) {
                        // ワイヤレススイッチの場合、隣接するユニット（RDMU）のシリアルを格納する
                        if(unitProtocol.isConnected) {
                            // 接続中の場合は親ユニットのシリアルをクリアする
                            bikeUnit.clearParentSerial()
                        } else {
                            // Switch → RDMU
                            val rdmu = newUnits.firstOrNull { it is RDMUUnit && it is WirelessUnit }
                            // RDMUが見つからない場合はこのユニットを追加しない
                            if(rdmu == null) return@run
                            bikeUnit.parentDcasSerialNO = "${rdmu.getDcasSerialNoWithCache()}"
                            bikeUnit.parentProductionSerialNO = rdmu.getProductSerialNoWithCache()
                        }
                    }

                    (unitProtocol as? DUUnit)?.let { duUnit ->
                        if(duUnit.canSetMaintenanceAlert) {
                            // アラート値と日付、走行距離を取得する
                            bikeUnit.maintenanceAlert = when(duUnit.maintenanceAlert) {
                                // Only 0 and 1 map to false and true; any other byte becomes null.
                                0.toByte() -> false
                                1.toByte() -> true
                                else -> null
                            }
                            bikeUnit.maintenanceAlertDate =
                                duUnit.maintenanceAlertDate?.format("yyyy-MM-dd")
                            bikeUnit.maintenanceAlertDistance = duUnit.maintenanceAlertDistance?.toInt()
                        }
                    }

                    bikeUnits.add(bikeUnit)
                }
            }
        }

        return bikeUnits
    }

    private fun makePresetFilePath(preset: Preset): String {
        // The latest preset ignores fileName and always uses the fixed latest path.
        if (preset.isLatest) {
            return getLatestPresetFilePath()
        }
        return getPresetsDirPath() + "/" + preset.fileName
    }
}
