/*
 * Builds UnitLogDefinitionItem entries for the RD unit log. Each item pairs a key with a lambda
 * that reads one value through MUUnitDataLink, and the shift speed items add a lambda that turns
 * the raw number into localized text. When a MUUnitDataLink getter returns null, the safe call
 * makes the item's value null instead of throwing. Each call builds a new item, and nothing is
 * shared between items.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization

/**
 * Holds no state, so callers may build items in any order and as often as they need.
 */
object RdUnitLogHelper {

    // ========================================================================
    // [主要系] SHIFT_SPEED, SHIFT_SPEED_SW
    // DI_[RD]AdjustLevel
    // ====================================================================

    // AdjustLevel
    fun createItemAdjustLevel() =
        UnitLogDefinitionItem(RdLogItemKey.ADJUST_LEVEL.key, getUnitLogData = {
            MUUnitDataLink.getAdjustLevel(it)?.currentAdj
        })

    // ShiftSpeed
    fun createItemShiftSpeed() =
        UnitLogDefinitionItem(RdLogItemKey.SHIFT_SPEED.key,
            getToShowValueReport =  { value, languageCode, _ ->
                when (value) {
                    // Values 0 to 5 run from off through very slow up to very fast; any other
                    // value, such as 6 or a negative number, shows the unknown text.
                    0 -> Localization.forUnitLog(languageCode).commonsOffStr
                    1 -> Localization.forUnitLog(languageCode).commonsLumpShiftTimeVerySlow
                    2 -> Localization.forUnitLog(languageCode).commonsLumpShiftTimeSlow
                    3 -> Localization.forUnitLog(languageCode).commonsLumpShiftTimeNormal
                    4 -> Localization.forUnitLog(languageCode).commonsLumpShiftTimeFast
                    5 -> Localization.forUnitLog(languageCode).commonsLumpShiftTimeVeryFast
                    else -> Localization.forUnitLog(languageCode).commonUnknown
                }
            },
            getUnitLogData = {
                MUUnitDataLink.getLumpShiftPattern(it)?.toLong()
            }
        )

    // ShiftSpeedSW
    fun createItemShiftSpeedSw() =
        UnitLogDefinitionItem(RdLogItemKey.SHIFT_SPEED_SW.key,
            getToShowValueReport =  { value, languageCode, _ ->
                when (value) {
                    // Only 0 shows off, and the single-bit values 1, 2, 4 and 8 all show on, so a
                    // combined value such as 3 falls to unknown.
                    0 -> Localization.forUnitLog(languageCode).commonsOffStr
                    1 -> Localization.forUnitLog(languageCode).commonsOnStr
                    2 -> Localization.forUnitLog(languageCode).commonsOnStr
                    4 -> Localization.forUnitLog(languageCode).commonsOnStr
                    8 -> Localization.forUnitLog(languageCode).commonsOnStr
                    else -> Localization.forUnitLog(languageCode).commonUnknown
                }
            },
            getUnitLogData = {
                MUUnitDataLink.getLumpShiftSwOnOff(it)?.toLong()
            }
        )

    // ========================================================================
    // [同調系] SYNCHRO_
    // ========================================================================

    // synchro_cs
    fun createItemSynchroCs(): UnitLogDefinitionItem {
        // This is the only item here that passes canLoop = true, and it supplies no display
        // lambda.
        return UnitLogDefinitionItem(RdLogItemKey.SYNCHRO_CS.key,
            getUnitLogData = {
                MUUnitDataLink.getCsTeethPtn(it)?.toLong()
            }, canLoop = true
        )
    }

    // スプロケット位置
    fun createItemSynchroGearPosFdOkRd(key: String, fdGear: Byte, maxFdGear: Byte): UnitLogDefinitionItem {
        // The caller supplies the key, so one builder can serve every gear position; this reads
        // okRDMax for fdGear out of maxFdGear.
        return UnitLogDefinitionItem(key,
            getUnitLogData = {
                MUUnitDataLink.getSubstitutionMovementCnt(it, fdGear, maxFdGear)?.okRDMax
            }
        )
    }

    // スプロケット位置
    fun createItemSynchroGearPosFdSubstitute(key: String, fdGear: Byte, maxFdGear: Byte): UnitLogDefinitionItem {
        // Uses the same lookup as the okRDMax item but reads the substitute field instead.
        return UnitLogDefinitionItem(key,
            getUnitLogData = {
                MUUnitDataLink.getSubstitutionMovementCnt(it, fdGear, maxFdGear)?.substitute
            }
        )
    }

}
