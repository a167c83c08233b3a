/*
 * Checks whether connected switch units of two specific models have buttons set to rear-suspension
 * conditions, and reports which error applies. The companion's validate loads each such unit's
 * switch conditions, then picks an error from the bike's compatibility genres and from which SUSSW
 * units the unit manager reports as connected. The error and the units that caused it come back in
 * Result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeTypeOld343
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition

/**
 * バックサスSW条件の整合性チェック
 *
 * 接続中のユニットについて：
 *  - `SW-M9050-L` / `SW-M8050-L` のみを判定対象とする
 *  - SUS_UP / SUS_DW 条件が割り当てられたボタンを持つ場合のみ判定する
 *  - MTB非対応の構成なのにバックサス条件が含まれる場合：`NO_MTB_SUS_SWITCH`
 *  - MTB構成で、サスペンションスイッチ（SUSSW）ユニットが接続されている場合：`MTB_SUS_SWITCH_SWRL7`
 */
class SusConditionValidator {

    companion object {
        suspend fun validate(
            unitManager: UnitManager,
            units: Units,
        ): Result {
            // Shared across all units: a later matching unit overwrites the error set by an
            // earlier one, so the last match decides.
            var error: ConnectedUnitStatusCheckError? = null
            val susSwitches = mutableListOf<UnitProtocol>()

            // With no unit of these two models, the check ends at once with no error.
            units.filter { it.spec.modelNo in listOf("SW-M9050-L", "SW-M8050-L") }
                .let { switchUnits ->
                    if (switchUnits.isEmpty()) return Result(null)

                    switchUnits.forEach {
                        // Conditions are loaded before the buttons are read, because the filter
                        // below compares each button's condition value.
                        val su = (it as STSWUnit).also { it.loadSwitchCondition() }
                        su.buttons.filter {
                            it.conditionValue == SwitchCondition.SUS_UP.value || it.conditionValue == SwitchCondition.SUS_DW.value
                        }.let { buttons ->
                            if (buttons.isEmpty()) return@forEach

                            // Without any DI2 MTB genre, any suspension-condition button is an
                            // error, and the switch unit itself is recorded.
                            if (!(units.compatibilityGenres.containsAny(CompatibilityGenres.DI2_MTB_ALL))) {
                                susSwitches.add(it)
                                error = ConnectedUnitStatusCheckError.NO_MTB_SUS_SWITCH
                            } else {
                                // バックサスSWRL7
                                BikeTypeOld343.MTB.supportedUnits().forEach {
                                    // Each connected SUSSW model in the MTB list adds the switch
                                    // again, so two such models connected give two entries for one
                                    // switch.
                                    if (it.first.category == UnitCategory.SUSSW && unitManager.isUnitConnected(it.first.modelNo)) {
                                        susSwitches.add(su)
                                        error = ConnectedUnitStatusCheckError.MTB_SUS_SWITCH_SWRL7
                                    }
                                }
                            }
                        }
                    }
                }

            // The unit list is returned only with an error; otherwise it is left empty.
            return if (error != null) {
                Result(error, susSwitches)
            } else {
                Result(null)
            }
        }
    }

    /**
     * バックサスSW接続エラー検出結果
     *
     * @property error 検出されたエラー種別。正常時は `null`。
     * @property susSwitches エラーの原因となった該当ユニット群。
     */
    data class Result(
        val error: ConnectedUnitStatusCheckError?,
        val susSwitches: List<UnitProtocol> = emptyList(),
    )
}
