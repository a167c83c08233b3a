/*
 * Fans each drive-unit setting write out to every DUReadWriter in the shared writers list, calling
 * them one after another in list order. Each write method returns true only when every writer
 * reports success. The first writer that returns false stops the loop, so writers after it are not
 * called, and writers before it keep what they already wrote because nothing here rolls them back.
 * An empty list makes every write return true without doing anything. Writers join through
 * addWriter, which also accepts a general CustomizeReadWriter but casts it to DUReadWriter, while
 * savePresetFile is left to the interface's default behavior.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataSet
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting

/**
 * The list is mutable and exposed through the interface property, so writers added after
 * construction take part in every later write.
 */
class DUWriters(
    override val writers: MutableList<DUReadWriter>
) : CustomizeWriters<DUReadWriter> {

    /**
     * Lets callers holding only the general CustomizeReadWriter type register a writer; the cast
     * throws ClassCastException for any writer that is not a DUReadWriter. The JVM name keeps this
     * overload apart from the typed one below.
     */
    @JvmName("addAnyWriter")
    fun addWriter(writer: CustomizeReadWriter) {
        addWriter(writer as DUReadWriter)
    }

    /**
     * Only forwards to the interface's default addWriter; the override adds no behavior of its
     * own.
     */
    override fun addWriter(writer: DUReadWriter) {
        super.addWriter(writer)

    }

    /**
     * Likewise returns whatever the interface's default savePresetFile returns.
     */
    override fun savePresetFile(): Boolean {
        return super.savePresetFile()
    }

    /**
     * Each writer is awaited in turn, so writes never overlap, and an exception thrown by a writer
     * propagates out of the loop and skips the remaining writers. Every write method below repeats
     * this same shape.
     */
    suspend fun writeAssistModeBoost(setting: DuAssistModeSetting, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeAssistModeBoost(setting, isApplied)
            // result.not() is the same check as !result. Because forEach is inline, the return
            // false leaves writeAssistModeBoost itself, not just the lambda, so one failing writer
            // ends the whole call.
            if (result.not()) {
                return false
            }
        }
        return true
    }

    suspend fun writeAssistModeEco(setting: DuAssistModeSetting, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeAssistModeEco(setting, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    suspend fun writeAssistModeTrail(setting: DuAssistModeSetting, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeAssistModeTrail(setting, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    suspend fun writeAssistPattern(assistPattern: RidingCharacteristicType, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeAssistPattern(assistPattern, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }


    /**
     * A null destinationType is passed through unchanged, leaving its meaning to each writer.
     */
    suspend fun writeAssistProfileDataSet(dataSet: AssistProfileUnitData,
                                          isApplied: Boolean = true,
                                          destinationType: DestinationType? = null): Boolean {
        writers.forEach {
            val result = it.writeAssistProfileDataSet(dataSet, isApplied, destinationType)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    suspend fun writeAutoGearChangeAdjust(data: Int, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeAutoGearChangeAdjust(data, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    suspend fun writeAutoGearChangeMode(mode: Byte, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeAutoGearChangeMode(mode, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    suspend fun writeAutoPowerOffTime(autoPowerOffTime: Int, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeAutoPowerOffTime(autoPowerOffTime, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    suspend fun writeAutoShift(
        shiftingMode: ShiftingMode,
        parameter: AutoShiftSettingParameter,
        isApplied: Boolean = true
    ): Boolean {
        writers.forEach {
            val result = it.writeAutoShift(shiftingMode, parameter, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    /**
     * The speed goes to each writer as a Double with no rounding or range check here.
     */
    suspend fun writeDisplaySpeed(displaySpeed: Double, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeDisplaySpeed(displaySpeed, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    suspend fun writeManualFreeShift(isOn: Boolean, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeManualFreeShift(isOn, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    /**
     * oemSetting may be null and is forwarded as-is alongside the speed.
     */
    suspend fun writeMaxAssistSpeedKM(maxAssistSpeed: Int, oemSetting: Int?, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeMaxAssistSpeedKM(maxAssistSpeed, oemSetting, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }


    suspend fun writeProfileDataSet(dataSet: ProfileDataSet, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeProfileDataSet(dataSet, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    suspend fun writeShiftAdviceOnOff(isOn: Boolean, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeShiftAdviceOnOff(isOn, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    /**
     * Both limits reach each writer together in a single call, so they succeed or fail as one step
     * per writer.
     */
    suspend fun writeShiftLimit(up: Byte, down: Byte, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeShiftLimit(up, down, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    /**
     * Forwards to writeAutoShift2OnOff rather than a method named after this one, so the enable
     * flag is what that writer method receives.
     */
    suspend fun writeShiftModeSelectSetting(isEnabled: Boolean, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeAutoShift2OnOff(isEnabled, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    suspend fun writeShiftTiming(
        data: Int,
        max: Int,
        min: Int,
        mode: ShiftingMode,
        isApplied: Boolean = true
    ): Boolean {
        writers.forEach {
            val result = it.writeShiftTiming(data, max, min, mode, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    /**
     * The arguments are reordered for the writer, with mode first, and data is narrowed with
     * toByte, which keeps only the low eight bits: for example 300 becomes 44 and 200 becomes -56,
     * with no range check beforehand.
     */
    suspend fun writeStartGear(data: Int, mode: ShiftingMode, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeStartGear(mode, data.toByte(), isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    /**
     * Overloaded with the version below: this one takes an already narrowed byte and no shifting
     * mode, and it calls the writer's two-argument form.
     */
    suspend fun writeStartMode(startMode: Byte, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeStartMode(startMode, isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

    /**
     * Applies the same narrowing as writeStartGear and moves the mode to the first argument, which
     * selects the writer's three-argument writeStartMode.
     */
    suspend fun writeStartMode(data: Int, mode: ShiftingMode, isApplied: Boolean = true): Boolean {
        writers.forEach {
            val result = it.writeStartMode(mode, data.toByte(), isApplied)
            if (result.not()) {
                return false
            }
        }
        return true
    }

}
