package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.battery.OtherBatteryDisplayName
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.BTOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownControlSwitchSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownEwwUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownFrontForkSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownFrontShiftingUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownJunctionUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownMasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShiftingUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShockSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownSCUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownStSwUnit

import kotlin.ReplaceWith

abstract class UnitProtocol {

    /**
     * Stays 0xFF unless built through one of the factories that take a slot number, which assign
     * it after the unit is created.
     */
    var slotNo: Byte = 0xFF.toByte()

    abstract var category: UnitCategory

    var status: UnitStatus = UnitStatus.NotConnected

    abstract val modelNo: String

    open val isBleConnection: Boolean = false

    companion object {

        fun from(slotNo: Byte, category: UnitCategory, status: UnitStatus): UnitProtocol {
            return from(category, status).also {
                it.slotNo = slotNo
            }
        }

        fun from(slotNo: Byte, modelNo: String, status: UnitStatus = UnitStatus.NotConnected): UnitProtocol {
            return from(modelNo, status).also {
                it.slotNo = slotNo
            }
        }

        /**
         * Maps a category to its placeholder unit; RD, MU and CJ all share the rear-shifting
         * placeholder, and unlisted categories fall back to UnknownUnit.
         */
        fun from(category: UnitCategory, status: UnitStatus): UnitProtocol {
            return when (category) {
                UnitCategory.BMR,
                UnitCategory.BTR2,
                UnitCategory.DU,
                UnitCategory.DI2_ADAPTER -> {
                    from(UnknownMasterUnit().modelNo)
                }
                UnitCategory.EW -> {
                    from(UnknownJunctionUnit().modelNo)
                }
                UnitCategory.SC -> {
                    from(UnknownSCUnit().modelNo)
                }
                UnitCategory.FD -> {
                    from(UnknownFrontShiftingUnit().modelNo)
                }
                UnitCategory.RD,
                UnitCategory.MU,
                UnitCategory.CJ -> {
                    from(UnknownRearShiftingUnit().modelNo)
                }
                UnitCategory.FSUS -> {
                    from(UnknownFrontForkSusUnit().modelNo)
                }
                UnitCategory.RSUS -> {
                    from(UnknownRearShockSusUnit().modelNo)
                }
                UnitCategory.SUSSW -> {
                    from(UnknownControlSwitchSusUnit().modelNo)
                }
                UnitCategory.ST,
                UnitCategory.SW,
                UnitCategory.SWITCH -> {
                    from(UnknownStSwUnit().modelNo)
                }
                UnitCategory.EWW -> {
                    from(UnknownEwwUnit().modelNo)
                }
                else -> {
                    from(UnknownUnit.MODEL_NO)
                }
            }.also {
                // Category and status are overwritten after lookup, so the result reports the
                // requested category even when it differs from the placeholder's own.
                it.category = category
                it.status = status
            }
        }

        /**
         * Order matters: the unknown model number is checked first, then the other-maker
         * batteries, and only then the defined units.
         */
        fun from(modelNo: String, status: UnitStatus = UnitStatus.NotConnected): UnitProtocol {
            if (modelNo == UnknownUnit.MODEL_NO) {
                return UnknownUnit()
            }

            // Batteries of other makers are represented by the "others" units
            val others = OtherBatteryDisplayName.getOtherBattery(modelNo)
            if (modelNo == "Others" || others != null) {
                // The literal "Others" with no battery entry gives the generic BTOthersUnit; a
                // listed battery gives BTEOthersUnit carrying its own model number.
                if (others == null) return BTOthersUnit()

                return BTEOthersUnit().also {
                    it.modelNo = modelNo
                    // A battery entry without settings cannot customize time.
                    it.canCustomizeTime = others.settings?.canCustomizeTime ?: false
                }
            }

            // 定義されていなければ Unknown を返す
            val unit = AllUnits.all.firstOrNull { it.modelNo == modelNo } ?: UnknownUnit()
            // An undefined model number is only reported on the console; callers still get a
            // usable UnknownUnit.
            if (unit is UnknownUnit) {
                println("modelNo=「$modelNo」 が定義されていないため、UnknownUnitを返します。")
            }
            unit.status = status

            return unit
        }

        fun getBleConnectionUnits(): List<UnitProtocol> {
            return AllUnits.all.filter { it.isBleConnection }
        }

        suspend fun getProductSerialNo(slotNo: Byte, cmd: Byte, part: Byte): ByteArray? {
            // Command 0xA4 reads serial part 1; every other command is logged as part 2.
            val requestNo = when (cmd) {
                0xA4.toByte() -> 1
                else -> 2
            }

            val request = UnitCommandSetting(slotNo, 0x01, cmd, byteArrayOf(part))
            request.commandName = "UNIT_PRODUCT_SERIAL${requestNo}_GET"
            request.replyParamLength = 6
            // Success is taken out of the automatic log timings; getSerialNo logs the decoded
            // value itself instead.
            request.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val result = bleManager.sendReceiveUnitCommand(request)
            // Any failed exchange or reply without parameters yields null rather than an
            // exception.
            if (result.result != CommunicationResult.SUCCESS) return null

            val data = result.parameters ?: return null
            val reply = ByteArray(6)
            // Copies exactly the first six parameter bytes; extra bytes are dropped, and copyInto
            // throws if fewer than six arrive.
            data.copyInto(reply, startIndex = 0, endIndex = request.replyParamLength)
            return reply
        }

        suspend fun getSerialNo(slotNo: Byte): UnitSerialNo? {
            val commandName = "UNIT_SERIAL_NO_GET"
            val request = UnitCommandSetting(slotNo, 0x01, 0x3c, byteArrayOf(0x00))
            request.commandName = commandName
            request.replyParamLength = 6
            request.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val result = bleManager.sendReceiveUnitCommand(request)
            if (result.result != CommunicationResult.SUCCESS) return null
            val data = result.parameters ?: return null
            // copyOf trims to six bytes and pads a shorter reply with zeros.
            val body = data.copyOf(request.replyParamLength)

            // The unit sends the serial number in reverse byte order
            val response = UnitSerialNo.make(body.reversedArray())
            EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "serial_no", response.toString())
            return response
        }

        // @deprecated Use unitFrom(seriesNo, unitNo).spec
        @Deprecated(
            message = "",
            replaceWith = ReplaceWith("unitFrom(seriesNo, unitNo).spec")
        )
        fun getUnitSpec(seriesNo: Byte, unitNo: Byte): UnitSpec {
            return unitFrom(seriesNo, unitNo).spec
        }
    }
}
