package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.unitManager

open class DUUnitReadWriter(private val unit: UnitProtocol) : DUReadWriter {

    companion object {
        // 根据是否开启 mock 方式，确定当前的读写类
        fun new(unit: UnitProtocol): DUUnitReadWriter {
            // In mock mode, reads go to DUMockReadWriter instead of the unit.
            if (bleManager.isMock) {
                return DUMockReadWriter(unit)
            }
            return DUUnitReadWriter(unit)
        }
    }

    override suspend fun readAutoGearChangeSetting(): AutoGearChangeSettings? {

        // 首选读取换挡类型，如果读取失败，则直接返回 null
        val gearShiftingType = this.readGearShiftingType()?: return null
        val units = unitManager.connectedUnits
        // 连接了 SC 时读取 Auto2 是否开启，如果读取失败，则直接返回 null
        val enableAuto2 = if (units.scUnit != null) this.readAutoShift2OnOff()?: return null else false
        val rdMUUnit = units.rdMUUnit

        // 读取自动换挡模式，如果读取失败，则直接返回 null
        var gearChangeMode = ShiftingMode.AUTO1
        if (duUnit.canSetAutoGearChangeMode(gearShiftingType, rdMUUnit)) {
            val autoGearChangeModeValue = this.readAutoGearChangeMode()?.data
            // A failed read or an unrecognised value returns null for the whole setting. The AUTO1
            // default is kept only when the mode cannot be set.
            gearChangeMode = ShiftingMode.fromValue(autoGearChangeModeValue)?: return null
            // A stored AUTO2 mode is shown as AUTO1 whenever Auto2 is off. Without an SC unit this
            // always applies, because enableAuto2 is then false.
            if (gearChangeMode == ShiftingMode.AUTO2 && !enableAuto2){
                gearChangeMode = ShiftingMode.AUTO1
            }
        }


        // 读取 auto1 的自动换挡配置
        val auto1 = this.readAutoGearChange12Setting(ShiftingMode.AUTO1, gearShiftingType, rdMUUnit)
        // 读取 auto2 的自动换挡配置
        val auto2 = this.readAutoGearChange12Setting(ShiftingMode.AUTO2, gearShiftingType, rdMUUnit)

        // 读取 manual 模式的启动设置，如果读取失败，则 startMode 为 null
        var startMode: StartMode? = null

        // The start mode is optional. If it is unsupported or its read fails, it stays null and
        // the other settings are still returned.
        if (duUnit.canSetAutoGearChangeStartMode(gearShiftingType)) {
            val startModeValue = this.readStartMode(ShiftingMode.MANUAL)
            if (startModeValue != null) {
                startMode = StartMode(startModeValue, gearShiftingType.maxGear, this.makeDefaultValue(gearShiftingType.formType, gearShiftingType.maxGear, rdMUUnit))
            }
        }

        return AutoGearChangeSettings(
            gearChangeMode = gearChangeMode,
            enableAuto2 = enableAuto2,
            auto1 = auto1,
            auto2 = auto2,
            startMode = startMode,
        )

    }

    override suspend fun readAutoPowerOffTime(): Int? {
        return DUUnitDataLink.getAutoPowerOff(unit.slotNo)
    }

    override suspend fun readAutoShift(mode: ShiftingMode): AutoShiftSettingParameter? {
        return DUUnitDataLink.getAutoShiftSetting(unit.slotNo, mode)
    }

    override suspend fun readAutoShift2OnOff(): Boolean? {
        val shiftSetting = DUUnitDataLink.getShiftModeSelectSetting(unit.slotNo)
        return shiftSetting?.isAuto2ModeOn
    }
}
