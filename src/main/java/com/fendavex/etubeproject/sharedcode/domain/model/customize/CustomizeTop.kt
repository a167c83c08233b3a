/*
 * Chooses which customize functions the customize top screen offers, based on the bike type and
 * whether a unit is connected.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize

import com.fendavex.etubeproject.sharedcode.domain.customize.CustomizeFunction
import com.fendavex.etubeproject.sharedcode.domain.customize.CustomizeFunction.*
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager

/**
 * カスタマイズトップ画面で使う処理を行うクラス
 */
class CustomizeTop(private val unitManager: UnitManager) {
    /**
     * 使用するカスタマイズ機能を取得
     *
     * @param bikeType 車体タイプ
     * @param isConnected 接続状態
     */
    fun customizeUseFunctions(bikeType: BikeType, isConnected: Boolean): List<CustomizeFunction> {
        if (isConnected) {
            // Each supported bike type has a fixed list of candidates in display order, and any
            // other type yields no functions.
            val lists = when (bikeType) {
                BikeType.DI2 -> listOf(
                    DISPLAY_MONITOR,
                    SWITCH_FUNCTION,
                    SHIFT_MODE,
                    DERAILLEUR_ADJUSTMENT,
                    MULTI_SHIFT_MODE,
                )
                BikeType.E_MTB -> listOf(
                    DRIVE_UNIT,
                    DISPLAY_MONITOR,
                    SWITCH_FUNCTION,
                    MULTI_SHIFT_MODE,
                )
                BikeType.CY2018 -> listOf(
                    DRIVE_UNIT,
                    DISPLAY_MONITOR,
                    SWITCH_FUNCTION,
                    DERAILLEUR_ADJUSTMENT,
                    MULTI_SHIFT_MODE,
                )
                else -> emptyList()
            }
            // Drops each candidate for which isCustomizable, checked against the unit manager,
            // returns false. The listed order is kept.
            return lists.filter { item -> item.isCustomizable(bikeType, unitManager) }
        } else {
            // Without a connection, only SHIFT_MODE is offered, whatever the bike type.
            return listOf(SHIFT_MODE)
        }
    }
}
