/*
 * Builds BLE command settings for a display and timer unit picked by slot number, sends each one
 * through bleManager.sendReceiveUnitCommand, and decodes the reply parameters into raw bytes,
 * dates, suspension states or display-content pages. Most getters follow one pattern. They
 * configure a UnitCommandSetting with two command bytes, a payload and an expected reply length,
 * send it, and on a SUCCESS result pick bytes from the reply and write a receive log through
 * EtubeDataLinksLog; any other result yields null. Most setters encode a domain value into the
 * payload, attach a send-data log reader, and report only whether the result was SUCCESS. The
 * display-contents methods differ: they page through several requests and check bit flags in the
 * reply.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.shl
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightBrightnessLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayFontColor
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayLanguage
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayTime
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceBarType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceScreenType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceSubfield
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceSubfieldType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sus.SusState
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToShort
import com.fendavex.etubeproject.sharedcode.utils.intToByteArray

import util001.framework.init.JA

/**
 * Declares no members of its own; every command is reached through the companion object, e.g.
 * ScUnitDataLink.getBuzzerMode(slotNo).
 */
class ScUnitDataLink {
    /**
     * The companion extends RTCSupportedUnitDataLink, and getTimerDate and setTimerDate below
     * override members of that base.
     */
    companion object: RTCSupportedUnitDataLink() {
        /**
         * Builds the send-log entry for the brightness setter from the label alone; the payload
         * bytes are not read, so the log shows the label chosen in setBackLightBrightness rather
         * than the encoded value.
         */
        @Suppress("SameParameterValue", "UNUSED_PARAMETER")
        private fun setBackLightBrightnessParams(fxLv: String, parameters: ByteArray): List<String> {
            return listOf("back_light_brightness", fxLv)
        }

        private fun setBackLightModeParams(parameters: ByteArray): List<String> {
            // Like the other single-byte readers below, logs only the first payload byte as hex
            // under a fixed key; an empty payload would throw on the index.
            return listOf("back_light_mode", byteToHexString(parameters[0]))
        }

        private fun setBuzzerModeParams(parameters: ByteArray): List<String> {
            return listOf("buzzer_mode", byteToHexString(parameters[0]))
        }

        private fun setDisplayContentsParams(parameters: ByteArray): List<String> {
            return listOf("display_contents", byteToHexString(parameters[0]))
        }

        private fun setDisplayDistanceUnitParams(parameters: ByteArray): List<String> {
            return listOf("distance_unit", byteToHexString(parameters[0]))
        }

        private fun setDisplayLanguageParams(parameters: ByteArray): List<String> {
            return listOf("language_number", byteToHexString(parameters[0]))
        }

        private fun setDisplayTimeParams(parameters: ByteArray): List<String> {
            return listOf("display_time", byteToHexString(parameters[0]))
        }

        private fun setFontColorParams(parameters: ByteArray): List<String> {
            return listOf("font_color", byteToHexString(parameters[0]))
        }

        /**
         * Reads index 1, which in the setSusState payload (susMode, fSusState, rSusState, 0xFF) is
         * fSusState; the other bytes are not logged.
         */
        private fun setSusStateParams(parameters: ByteArray): List<String> {
            return listOf("SUS_State", commonStringFormat("0x{0:X2}", parameters[1]))
        }

        /**
         * Formats the first six bytes of fx as space-separated hex, matching the six-byte payload
         * built in setTimerDate; the second array is ignored.
         */
        @Suppress("SameParameterValue", "UNUSED_PARAMETER")
        private fun setTimerDateParams(fx: ByteArray, shortArray: ByteArray): List<String> {
            return listOf("timer_date", "${byteToHexString(fx[0])} ${byteToHexString(fx[1])} ${byteToHexString(fx[2])} ${byteToHexString(fx[3])} ${byteToHexString(fx[4])} ${byteToHexString(fx[5])}")
        }

        // Send-data log readers handed to the set commands below.
        fun backLightModeParams(parameters: ByteArray): List<String> = setBackLightModeParams(parameters)
        fun buzzerModeParams(parameters: ByteArray): List<String> = setBuzzerModeParams(parameters)
        fun timerDateParams(bytes: ByteArray, paramData: ByteArray): List<String> = setTimerDateParams(bytes, paramData)
        fun displayContentsParams(parameters: ByteArray): List<String> = setDisplayContentsParams(parameters)
        fun displayDistanceUnitParams(parameters: ByteArray): List<String> = setDisplayDistanceUnitParams(parameters)
        fun displayLanguageParams(parameters: ByteArray): List<String> = setDisplayLanguageParams(parameters)
        fun displayTimeParams(parameters: ByteArray): List<String> = setDisplayTimeParams(parameters)
        fun fontColorParams(parameters: ByteArray): List<String> = setFontColorParams(parameters)
        /**
         * Unlike its siblings, this wrapper takes the label string first and passes it through
         * unchanged.
         */
        fun backLightBrightnessParams(backLightBrightness: String, fx: ByteArray): List<String> {
            return setBackLightBrightnessParams(backLightBrightness, fx)
        }
        fun susStateParams(parameters: ByteArray): List<String> = setSusStateParams(parameters)


        /**
         * Reads every page in displayContentsAdvancePageRange and returns the list only when all
         * reads succeed; the first null read makes the whole result null, so callers never get a
         * partial list. Each page first reads subfields 0 to 3. On units without bar-type support,
         * a second read appends subfields 4 and 5, giving six subfields per page instead of four.
         */
        suspend fun getAllDisplayContentsAdvances(scEUnit: SCEUnit): List<DisplayContentsAdvance>? {
            val displayContentsAdvances: MutableList<DisplayContentsAdvance> = ArrayList()
            for (pageNo in scEUnit.displayContentsAdvancePageRange) {
                // バー種別設定対応機種ではページ0を取得しない
                if (scEUnit.isBarTypeSettingSupported && pageNo == 0) continue

                // A null from this read aborts the whole method through the elvis return.
                var a = getDisplayContentsAdvance(
                    scEUnit.slotNo,
                    pageNo.toByte(),
                    byteArrayOf(0, 1, 2, 3)
                )
                    ?: return null
                // A screen type this unit cannot select is replaced by NONE rather than rejected,
                // so the page is still kept.
                if (!scEUnit.selectableDisplayContentsAdvanceScreenTypes
                        .contains(a.screenType)
                ) {
                    a = a.copy(screenType = DisplayContentsAdvanceScreenType.NONE)
                }

                if (!scEUnit.isBarTypeSettingSupported) {
                    // The -1 entries only pad the request to four subfield numbers; their reply
                    // slots come back paired with -1 and are dropped, since only subfields[0] and
                    // [1] (numbers 4 and 5) are appended.
                    val bar = getDisplayContentsAdvance(
                        scEUnit.slotNo,
                        pageNo.toByte(),
                        byteArrayOf(4, 5, -1, -1)
                    )
                        ?: return null
                    a = a.copy(subfields = a.subfields + bar.subfields[0] + bar.subfields[1])
                }

                displayContentsAdvances.add(a.copy())
            }
            return displayContentsAdvances
        }

        /**
         * Returns the single reply byte on SUCCESS and logs it; a SUCCESS reply without parameters
         * and any other result both return null.
         */
        suspend fun getBackLightBrightness(slotNo: Byte): Byte? {
            val commandName = "DCC_CMD_DSP_BKLGT_LV_GET_C"
            val setting = UnitCommandSetting(
                slotNo ,
                0x05 ,
                0x54 ,
                byteArrayOf(0)
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 1
                // SUCCESS is removed from the log output timings; on success the method writes its
                // own receive log with the decoded byte below instead.
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                // also returns the receiver byte, so the log call does not change the returned
                // value; the apply blocks in the getters below work the same way.
                return (reply.parameters ?: return null)[0]
                    .also {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "back_light_brightness", commonStringFormat(JA.Ra, it))
                    }
            }
            return null
        }

        /**
         * Same request and reply shape as getBackLightBrightness with a different command byte;
         * returns the raw mode byte without mapping it to BackLightMode.
         */
        suspend fun getBackLightMode(slotNo: Byte): Byte? {
            val commandName = "DCC_CMD_DSP_BKLG_MODE_GET"
            val setting = UnitCommandSetting(
                slotNo ,
                0x05 ,
                0x04 ,
                byteArrayOf(0)
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 1
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                return (reply.parameters ?: return null)[0]
                    .apply {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "back_light_mode", commonStringFormat(JA.Ra, this))
                    }
            }
            return null
        }

        /**
         * Accepts only a ten-character string from getBackupDateString and prefixes "20" to form
         * the twelve digits that yyyyMMddHHmm needs. The all-0xFF sentinel has thirteen
         * characters, so it is rejected here and yields null, as is any byte that prints wider
         * than two characters.
         */
        suspend fun getBackupDate(slotNo: Byte): CommonDate? {
            val backupDate = getBackupDateString(slotNo) ?: return null
            if (backupDate.length != 10) return null
            return CommonDate.newDateFromString("20" + backupDate, "yyyyMMddHHmm")
        }

        /**
         * Returns a decimal digit string built from the first five of the six reply bytes, or a
         * fixed sentinel string when any of those five is 0xFF.
         */
        suspend fun getBackupDateString(slotNo: Byte): String? {
            val commandName = "DCC_CMD_TMR_BACKUP_DATE_GET"
            val setting = UnitCommandSetting(
                slotNo ,
                0x4A ,
                0x14 ,
                byteArrayOf(0)
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 6
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                return (reply.parameters ?: return null).let { parameters ->
                    if ((parameters[0] == 0xFF.toByte()) || (parameters[1] == 0xFF.toByte()) || (parameters[2] == 0xFF.toByte()) ||
                        (parameters[3] == 0xFF.toByte()) || (parameters[4] == 0xFF.toByte())
                    ) {
                        // いずれかが0xFFの場合は固定値を返す
                        "1099511627775"      // "0xFF 0xFF 0xFF 0xFF 0xFF"
                    } else {
                        // Each byte is printed as a signed decimal and left-padded to two
                        // characters, e.g. byte 7 gives "07". Five bytes in 0..99 therefore give
                        // exactly ten characters, while a value of 100 or more, or -10 or below,
                        // makes the string longer.
                        val year = parameters[0].toString().padStart(2, '0')
                        val month = parameters[1].toString().padStart(2, '0')
                        val day = parameters[2].toString().padStart(2, '0')
                        val hour = parameters[3].toString().padStart(2, '0')
                        val minute = parameters[4].toString().padStart(2, '0')
                        year + month + day + hour + minute
                    }.apply {
                        // apply returns the built string unchanged while logging the five raw
                        // bytes in hex, for both the sentinel and the normal case.
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "backup_date", commonStringFormat("0x%02X 0x%02X 0x%02X 0x%02X 0x%02X", parameters[0], parameters[1], parameters[2], parameters[3], parameters[4]))
                    }
                }

            }
            return null
        }

        /**
         * Returns the raw buzzer mode byte; it is not converted to BuzzerMode here.
         */
        suspend fun getBuzzerMode(slotNo: Byte): Byte? {
            val commandName = "DCC_CMD_BZR_MODE_GET"
            val setting = UnitCommandSetting(
                slotNo ,
                0x23 ,
                0x04 ,
                byteArrayOf(0)
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 1
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                return (reply.parameters ?: return null)[0]
                    .apply {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "buzzer_mode", commonStringFormat(JA.Ra, this))
                    }
            }
            return null
        }

        /**
         * Single-byte read under its own command byte; returns null on any result other than
         * SUCCESS.
         */
        suspend fun getDisplayContents(slotNo: Byte): Byte? {
            val commandName = "DCC_CMD_DSP_DISPLAY_CONTENTS_GET"
            val setting = UnitCommandSetting(
                slotNo ,
                0x05 ,
                0x0C ,
                byteArrayOf(0)
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 1
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                return (reply.parameters ?: return null)[0]
                    .apply {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "display_contents", commonStringFormat(JA.Ra, this))
                    }
            }
            return null
        }

        /**
         * Requests one page of display contents for the four subfield numbers given and decodes
         * the six-byte reply. Byte 0 carries bit fields, byte 1 the screen type, and bytes 2 to 5
         * one subfield type each. Unlike the other getters, it tests isSuccess rather than
         * equality with SUCCESS and writes no receive log. An unknown bar type or screen type
         * returns null.
         */
        suspend fun getDisplayContentsAdvance(slotNo: Byte, pageNo: Byte, subfieldNoList: ByteArray): DisplayContentsAdvance? {
            // The request's first byte is pageNo passed through shl(3), followed by the subfield
            // numbers, so subfieldNoList must hold four entries to match the reply's four subfield
            // slots.
            val setting = UnitCommandSetting(
                slotNo ,
                0x05 ,
                0x9C.toByte() ,
                byteArrayOf(pageNo.shl(3)) + subfieldNoList
            ).apply {
                this.commandName = "DCC_CMD_DSP_DISPLAY_CONTENTS_ADV"
                this.replyParamLength = 6
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (!reply.result.isSuccess) return null

            val parameters = reply.parameters ?: return null
            // Byte0を8桁の2進数文字列にして各ビットを取り出す
            val fillZero = (parameters[0].toInt() and 0xFF).toString(2).padStart(8, '0')
            // Characters 1 to 4 are bits 6 to 3, read as a 4-bit number. For example, byte 0x2D
            // gives 00101101, so this is 0101 = 5, character 5 is 1 (bar-type setting enabled) and
            // character 7 is 1. Bits 7 and 1 are not read.
            val valueOf = ((fillZero.substring(1,5)).toInt(2))
            // バー種別設定サポート(バーの表示) 対応
            val isBarTypeSettingEnabled = fillZero.substring(5, 6).toShort() == 1.toShort()
            // The bar type comes from the lowest bit only, so fromValueOrNull receives 0 or 1.
            val barType = DisplayContentsAdvanceBarType.fromValueOrNull(fillZero.substring(7, 8).toShort())
                ?: return null
            val screenType = DisplayContentsAdvanceScreenType.fromValueOrNull(parameters[1])
                ?: return null

            val subfieldList = mutableListOf<DisplayContentsAdvanceSubfield>()
            // Pairs each of reply bytes 2 to 5 with the subfield number at the same index of
            // subfieldNoList, so the returned numbers echo the request rather than the reply; a
            // list shorter than four entries would throw on the index.
            for ((subfieldNo, subfield) in (parameters.copyOfRange(2, 6)).mapIndexed{ index, bytes ->
                subfieldNoList[index] to bytes
            }) {
                subfieldList.add(
                    DisplayContentsAdvanceSubfield(
                        subfieldNo.toInt(),
                        DisplayContentsAdvanceSubfieldType.fromValue(subfield)
                    )
                )
            }

            // valueOf is the 4-bit number from bits 6 to 3, passed as the first constructor
            // argument.
            return DisplayContentsAdvance(valueOf, isBarTypeSettingEnabled, barType, screenType, subfieldList)
        }

        /**
         * Single-byte read. reply.parameters is asserted with !!, so a SUCCESS reply without
         * parameters throws instead of returning null.
         */
        suspend fun getDisplayDistanceUnit(slotNo: Byte): Byte? {
            val setting = UnitCommandSetting(
                slotNo ,
                0x05 ,
                0x1C ,
                byteArrayOf(0)
            ).apply {
                this.commandName = "DCC_CMD_DSP_DISTANCE_UNIT_GET"
                this.replyParamLength = 1
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                return (reply.parameters!!)[0].apply {
                    EtubeDataLinksLog.receiveNormalResponseLog(slotNo, "DCC_CMD_DSP_DISTANCE_UNIT_GET", "distance_unit", "0x$this")
                }
            }
            return null
        }

        /**
         * Returns the raw language number byte; it is not mapped to DisplayLanguage here.
         */
        suspend fun getDisplayLanguage(slotNo: Byte): Byte? {
            val commandName = "DCC_CMD_DSP_LANG_NO_GET"

            val setting = UnitCommandSetting(
                slotNo ,
                0x05 ,
                0x24 ,
                byteArrayOf(0)
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 1
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                return (reply.parameters ?: return null)[0]
                    .apply {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "language_number", commonStringFormat(JA.Ra, this))
                    }
            }
            return null
        }

        /**
         * Decodes the two reply bytes with byteArrayToShort and widens the result to Int; this
         * getter writes no receive log.
         */
        suspend fun getDisplayTime(slotNo: Byte): Int? {
            val commandName = "DCC_CMD_DSP_TIME_GET"

            val setting = UnitCommandSetting(slotNo ,
                0x05 ,
                0x44 ,
                byteArrayOf(0)
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 2
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                return byteArrayToShort(reply.parameters ?: return null).toInt()
            }
            return null
        }

        /**
         * Reads the font colour with the DCC_CMD_DSP_PICT_PTN_GET_C command and returns the single
         * reply byte as is.
         */
        suspend fun getFontColor(slotNo: Byte): Byte? {
            val commandName = "DCC_CMD_DSP_PICT_PTN_GET_C"

            val setting = UnitCommandSetting(
                slotNo ,
                0x05 ,
                0x64 ,
                byteArrayOf(0)
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 1
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                return (reply.parameters ?: return null)[0]
                    .apply {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "font_color", commonStringFormat(JA.Ra, this))
                    }
            }
            return null
        }

        /**
         * Reads six bytes as year offset, month, day, hour, minute and second. The signed year
         * byte is added to 2000, and the fields are joined without padding into a yyyy/MM/dd
         * HH:mm:ss string. When CommonDate cannot parse that string, the result falls back to
         * CommonDate.new(-1, -1, -1), so a SUCCESS reply with parameters yields a non-null date
         * and null means only a failed exchange.
         */
        suspend fun getRtcTime(slotNo: Byte): CommonDate? {
            val commandName = "DCC_CMD_TMR_DATE_GET"
            val setting = UnitCommandSetting(slotNo ,
                0x4A ,
                0x04 ,
                byteArrayOf(0)
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 6
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                // !! means a SUCCESS reply without parameters throws instead of returning null.
                val parameters = reply.parameters!!
                return (CommonDate.newDateFromString("${parameters[0]+2000}/${parameters[1]}/${parameters[2]} ${parameters[3]}:${parameters[4]}:${parameters[5]}", "yyyy/MM/dd HH:mm:ss")
                    ?.truncatedMilliseconds() ?: CommonDate.new(-1, -1, -1))
                    .apply {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "rtc_time", "${byteToHexString(parameters[0])} ${byteToHexString(parameters[1])} ${byteToHexString(parameters[2])} ${byteToHexString(parameters[3])} ${byteToHexString(parameters[4])} ${byteToHexString(parameters[5])}")
                    }
            }
            return null
        }

        /**
         * Sends susMode followed by three zero bytes and builds SusState from reply bytes 1 and 2;
         * bytes 0 and 3 are not used. Each state is logged separately under its own key.
         */
        suspend fun getSusState(slotNo: Byte, susMode: Byte): SusState? {
            val commandName = "DCC_CMD_CMN_SUS_MODE_DEF_GET"
            val setting = UnitCommandSetting(
                slotNo ,
                0x20 ,
                0x0C ,
                byteArrayOf(susMode, 0, 0, 0)
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 4
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                // reply.parameters is read twice with !!, so a SUCCESS reply without parameters
                // throws.
                val susState = SusState(reply.parameters!![1], reply.parameters!![2])
                EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "SUS_FState", commonStringFormat("0x{0:X2}", susState.fSusState))
                EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "SUS_RState", commonStringFormat("0x{0:X2}", susState.rSusState))
                return susState
            } else {
                return null
            }
        }

        /**
         * Uses the same six-byte decoding and the same -1 fallback as getRtcTime, but with command
         * byte 0x0C under 0x4A. setTimerDate writes the same six-field layout with 0x08.
         */
        override suspend fun getTimerDate(slotNo: Byte): CommonDate? {
            val commandName = "DCC_CMD_TMR_DATE_ADJ_GET"
            val setting = UnitCommandSetting(slotNo,
                0x4A,
                0x0C,
                byteArrayOf(0)
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 6
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            if (reply.result == CommunicationResult.SUCCESS) {
                val parameters = reply.parameters!!
                return (CommonDate.newDateFromString("${parameters[0]+2000}/${parameters[1]}/${parameters[2]} ${parameters[3]}:${parameters[4]}:${parameters[5]}", "yyyy/MM/dd HH:mm:ss")
                    ?.truncatedMilliseconds() ?: CommonDate.new(-1, -1, -1))
                    .apply {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "timer_date", "${byteToHexString(parameters[0])} ${byteToHexString(parameters[1])} ${byteToHexString(parameters[2])} ${byteToHexString(parameters[3])} ${byteToHexString(parameters[4])} ${byteToHexString(parameters[5])}")
                    }
            }
            return null
        }

        /**
         * Maps the level to a label used only by the send-data log reader; any other level gets an
         * empty label but is still sent. The payload is the level value widened through toUShort
         * and encoded by intToByteArray.
         */
        suspend fun setBackLightBrightness(slotNo: Byte, backLightBrightnessLevel: BackLightBrightnessLevel): Boolean {
            val backLightBrightness: String = when (backLightBrightnessLevel) {
                BackLightBrightnessLevel.LEVEL1 -> "レベル1"
                BackLightBrightnessLevel.LEVEL2 -> "レベル2"
                BackLightBrightnessLevel.LEVEL3 -> "レベル3"
                BackLightBrightnessLevel.LEVEL4 -> "レベル4"
                BackLightBrightnessLevel.LEVEL5 -> "レベル5"
                else -> ""
            }
            val setting = UnitCommandSetting(
                slotNo ,
                0x05 ,
                0x50 ,
                intToByteArray(backLightBrightnessLevel.value.toUShort().toInt())
            ).apply {
                this.commandName = "DCC_CMD_DSP_BKLGT_LV_SET_C"
                // Each setter casts its reader object to the (ByteArray) -> List<String> type that
                // sendDataParamReader holds; the functions above have that shape and return a key
                // followed by a value.
                this.sendDataParamReader = ScBackLightBrightnessParamReader(backLightBrightness) as (ByteArray) -> List<String>
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            return (reply.result == CommunicationResult.SUCCESS)
        }

        /**
         * Sends the enum's single value byte and returns true only for a SUCCESS result; no reply
         * parameters are inspected. The other simple setters below follow the same rule.
         */
        suspend fun setBackLightMode(slotNo: Byte, backLightState: BackLightMode): Boolean {
            val setting = UnitCommandSetting(
                slotNo ,
                0x05 ,
                0x00 ,
                byteArrayOf(backLightState.value)
            ).apply {
                this.commandName = "DCC_CMD_DSP_BKLG_MODE_SET"
                this.sendDataParamReader = ScBackLightModeParamReader() as (ByteArray) -> List<String>
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            return (reply.result == CommunicationResult.SUCCESS)
        }

        suspend fun setBuzzerMode(slotNo: Byte, buzzerMode: BuzzerMode): Boolean {
            val setting = UnitCommandSetting(slotNo,
                0x23 ,
                0x00 ,
                byteArrayOf(buzzerMode.value)
            ).apply {
                this.commandName = "DCC_CMD_BZR_MODE_SET"
                this.sendDataParamReader = ScBuzzerModeParamReader() as (ByteArray) -> List<String>
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            return (reply.result == CommunicationResult.SUCCESS)
        }

        suspend fun setDisplayContents(slotNo: Byte, contents: Byte): Boolean {
            val setting = UnitCommandSetting(slotNo,
                0x05,
                0x08,
                byteArrayOf(contents)
            ).apply {
                this.commandName = "DCC_CMD_DSP_DISPLAY_CONTENTS_SET"
                this.sendDataParamReader = ScDisplayContentsParamReader() as (ByteArray) -> List<String>
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            return (reply.result == CommunicationResult.SUCCESS)
        }

        /**
         * Writes every page two subfields per request. It returns true only when every request
         * succeeds and the reply byte acknowledges each non-NONE subfield. The first failure
         * returns false at once, after the earlier pairs have already been sent. Subfields are
         * taken in index pairs, so each page's list is expected to hold an even number of entries.
         */
        suspend fun setDisplayContentsSetting(slotNo: Byte, advances: List<DisplayContentsAdvance>): Boolean {
            val commandName = "DCC_CMD_DSP_DISPLAY_CONTENTS_ADV"

            for (advance in advances) {
                val subfields = advance.subfields
                // 項目を2つずつ送信する
                for (i in subfields.indices step 2) {
                    val subfieldNum1 = subfields[i]
                    val subfieldNum2 = subfields[i + 1]
                    // The payload is a first byte from makeSetRequestZeroByteData, the screen
                    // type, a number and a type for each of the two subfields, and a trailing
                    // zero.
                    val setting = UnitCommandSetting( slotNo,
                        0x05,
                        0x98.toByte(),
                        byteArrayOf(
                            advance.makeSetRequestZeroByteData(),
                            advance.screenType.value,
                            subfieldNum1.no.toByte(),
                            subfieldNum1.type.value,
                            subfieldNum2.no.toByte(),
                            subfieldNum2.type.value,
                            0,
                        )).apply {
                        this.commandName = commandName
                        this.replyParamLength = 1
                    }
                    val reply = bleManager.sendReceiveUnitCommand(setting)
                    // Missing parameters count as failure even before the result is checked.
                    val parameters = reply.parameters ?: return false

                    // The reply byte is logged before it is validated, so a rejected write still
                    // appears in the log.
                    EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "設定成否", commonStringFormat(JA.Ra, parameters[0]))

                    // 一つでも通信失敗したらすぐ処理やめて返す
                    if (!reply.result.isSuccess || ((parameters[0].toInt() and 0xf0) != 0xf0)) {
                        return false
                    }
                    // Besides a high nibble of 0xF, bits 3-2 acknowledge the first subfield and
                    // bits 1-0 the second, each checked only when that subfield is not NONE. For
                    // example, reply 0xFC passes when the second subfield is NONE but fails
                    // otherwise, because 0xFC and 0x3 is 0.
                    if (subfieldNum1.type != DisplayContentsAdvanceSubfieldType.NONE && (parameters[0].toInt() and 0xc) != 0xc) {
                        return false
                    }
                    if (subfieldNum2.type != DisplayContentsAdvanceSubfieldType.NONE && (parameters[0].toInt() and 0x3) != 0x3) {
                        return false
                    }
                }
            }
            return true
        }

        suspend fun setDisplayDistanceUnit(slotNo: Byte, distanceUnit: DistanceUnit): Boolean {
            val setting = UnitCommandSetting( slotNo,
                0x05,
                0x18,
                byteArrayOf(distanceUnit.value)
            ).apply {
                this.commandName = "DCC_CMD_DSP_DISTANCE_UNIT_SET"
                this.sendDataParamReader = ScDisplayDistanceUnitParamReader() as (ByteArray) -> List<String>
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            return (reply.result == CommunicationResult.SUCCESS)
        }

        suspend fun setDisplayLanguage(slotNo: Byte, displayLanguage: DisplayLanguage): Boolean {
            val setting = UnitCommandSetting(
                slotNo,
                0x05,
                0x20,
                byteArrayOf(displayLanguage.value)
            ).apply {
                this.commandName = "DCC_CMD_DSP_LANG_NO_SET"
                this.sendDataParamReader = ScDisplayLanguageParamReader() as (ByteArray) -> List<String>
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            return (reply.result == CommunicationResult.SUCCESS)
        }

        /**
         * DisplayTime.value is encoded through intToByteArray, unlike the single-byte setters
         * around it.
         */
        suspend fun setDisplayTime(slotNo: Byte, displayTime: DisplayTime): Boolean {
            val setting = UnitCommandSetting( slotNo,
                0x05,
                0x40,
                intToByteArray(displayTime.value)
            ).apply {
                this.commandName = "DCC_CMD_DSP_TIME_SET_C"
                this.sendDataParamReader = ScDisplayTimeParamReader() as (ByteArray) -> List<String>
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            return (reply.result == CommunicationResult.SUCCESS)
        }

        suspend fun setFontColor(slotNo: Byte, fontColor: DisplayFontColor): Boolean {
            val setting = UnitCommandSetting( slotNo,
                0x05,
                0x60,
                byteArrayOf(fontColor.value)
            ).apply {
                this.commandName = "DCC_CMD_DSP_PICT_PTN_SET_C"
                this.sendDataParamReader = ScFontColorParamReader() as (ByteArray) -> List<String>
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            return (reply.result == CommunicationResult.SUCCESS)
        }

        /**
         * Sends susMode, both states and a fixed 0xFF fourth byte; getSusState reads the states
         * back from reply bytes 1 and 2, the same positions they occupy here.
         */
        suspend fun setSusState(slotNo: Byte, susMode: Byte, fSusState: Byte, rSusState: Byte): Boolean {
            val commandName = "DCC_CMD_CMN_SUS_MODE_DEF_SET"
            val setting = UnitCommandSetting( slotNo,
                0x20 ,
                0x08,
                byteArrayOf(susMode, fSusState, rSusState, 0xFF.toByte())
            ).apply {
                this.commandName = commandName
                this.sendDataParamReader = ScSusStateParamReader() as (ByteArray) -> List<String>
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            return (reply.result == CommunicationResult.SUCCESS)
        }

        /**
         * Encodes the year minus 2000 and the other five fields as single bytes, the layout
         * getTimerDate decodes. toByte keeps only the low eight bits, so a year offset above 127
         * or below -128 wraps.
         */
        override suspend fun setTimerDate(slotNo: Byte, displayTime: CommonDate): Boolean {
            val commandName = "DCC_CMD_TMR_DATE_ADJ_SET"
            val bytes = byteArrayOf(
                (displayTime.year - 2000).toByte() ,
                displayTime.month.toByte() ,
                displayTime.day.toByte() ,
                displayTime.hour.toByte() ,
                displayTime.minute.toByte() ,
                displayTime.second.toByte())
            val setting = UnitCommandSetting( slotNo,
                0x4A,
                0x08,
                bytes
            ).apply {
                this.commandName = commandName
                // The same bytes array is handed to the log reader, so the send log shows exactly
                // the six bytes in the payload.
                this.sendDataParamReader = ScTimerDateParamReader(bytes) as (ByteArray) -> List<String>
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)

            return (reply.result == CommunicationResult.SUCCESS)
        }
    }
}
