/*
 * Converts a DCAS-W switch identifier between an 11-character serial ID text and a packed hex
 * form, and keeps both views in one data class. The string factory reads a 3-character prefix,
 * year and month letters, a base character and a serial code. The byte factory reverses the bytes,
 * reads them as hex digits and rebuilds the text. Both look up the DcasWSwitchUnit in AllUnits by
 * its product code, and for lots up to 1A they swap a leading X/Y serial character with E/F.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.dcasw

import com.fendavex.etubeproject.sharedcode.byteArrayToAsciiString
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.extensions.toHex
import com.fendavex.etubeproject.sharedcode.hexStringToByteArray
import util001.framework.init.JA

data class DcasWId(
    val unit: DcasWSwitchUnit? = null,
    val productLot: String? = null,
    val productionBaseCode: String? = null,
    val serialCode: String? = null,
    val serialId: String = ""
) {
    /**
     * Empty when no unit is known, because dcasWId is then null.
     */
    val byteArray: ByteArray
        get() = dcasWId?.hexStringToByteArray() ?: byteArrayOf()
    /**
     * Hex form: the unit's product code followed by the lot, base code and serial code; null
     * without a unit.
     */
    val dcasWId: String?
        get() = unit?.dcasWProductCode?.let {
            it.code + productLot + productionBaseCode + serialCode
        }
    val modelName: String?
        get() = unit?.name
    val serialIdAndModelName: String
        get() = "$serialId($modelName)"
    val side: SwitchSide?
        get() = unit?.side

    /** 指定したペアリングユニットが何れのシリアルIDとも一致しなければfalse */
    fun hasDuplicatePairingId(pairingUnits: List<DcasWSwitchUnit>): Boolean =
        pairingUnits.any { it.cachedProductSerialNo == serialId }

    /**
     * True only when the serial head is X or Y and productLot, read in radix 16, is at most 1A.
     */
    val isNeedSerialCodeHeadConversionId: Boolean
        get() = isSerialCodeHeadXOrY &&
                mayNeedSerialCodeHeadConversion(productLot ?: "")
    /**
     * Character 6 is the first character of the serial code, so this needs a serialId of at least
     * seven characters.
     */
    val isSerialCodeHeadXOrY: Boolean
        get() = Regex("[XY]").matches(serialId.substring(6, 7))
    val isValid: Boolean
        get() = unit?.dcasWProductCode != null && Regex(JA.NB).matches(serialId)

    companion object {
        // mayNeedSerialCodeHeadConversion parses both lots in radix 16, so "1A" is compared as 26.
        private const val NEED_SERIAL_CODE_HEAD_CONVERSION_MAX_PRODUCT_LOT = "1A"
        // Year letters S..Z map to indexes 0..7 and month letters A..L map to 0..11; the hex form
        // stores the index, not the letter.
        private val productLotYearList: List<String> = ('S'..'Z').map { it.toString() }
        private val productLotMonthList: List<String> = ('A'..'L').map { it.toString() }

        fun createInstance(serialId: String): DcasWId {
            val invalidReturnValue = DcasWId(serialId = serialId.uppercase())
            // An ID of the wrong length still keeps its uppercased text but has no unit, so
            // isValid is false.
            if (serialId.length != 11) {
                return invalidReturnValue
            }
            val uppercaseId = serialId.uppercase()
            // 先頭3桁のコードからユニットを判別
            val unit: DcasWSwitchUnit? = AllUnits.all.filterIsInstance<DcasWSwitchUnit>().find {
                it.dcasWProductCode?.prefix == uppercaseId.substring(0, 3)
            }

            // Example: year 'T' gives 1 and month 'K' gives 10; any letter outside the lists makes
            // the ID invalid.
            val yearLot = productLotYearList.indexOf(uppercaseId.substring(3, 4))
            val monthLot = productLotMonthList.indexOf(uppercaseId.substring(4, 5))
            if (yearLot < 0 || monthLot < 0) {
                return invalidReturnValue
            }
            val productLot = "${yearLot}${JA.La.commonStringFormat(monthLot)}"
            // The serial code is characters 6 onward; when the lot is at most 1A in hex, a leading
            // X or Y becomes E or F.
            val serialCode = uppercaseId.substring(6).let {
                // ロットが1Aより大きければシリアル変換を実行しない
                if (!mayNeedSerialCodeHeadConversion(productLot)) {
                    return@let it
                }
                val serialHead = it.take(1)
                when {
                    serialHead == "X" -> it.replaceFirst("X", "E")
                    serialHead == "Y" -> it.replaceFirst("Y", "F")
                    else -> it
                }
            }
            // The base character is stored as the hex of its character code.
            val productionBaseCode = uppercaseId.substring(5, 6)[0].code.toByte().toHex()
            return DcasWId(
                unit = unit,
                productLot = productLot,
                productionBaseCode = productionBaseCode,
                serialCode = serialCode,
                serialId = uppercaseId
            )
        }

        fun createInstance(parameter: ByteArray): DcasWId? {
            // A buffer made only of 0xFF bytes yields null instead of an ID.
            if (parameter.all { it == 0xFF.toByte() }) {
                return null
            }
            // The bytes are read in reverse order, so the last byte supplies the first two hex
            // digits.
            val dcasWId = parameter.reversed()
                .joinToString(separator = "") { it.toHex() }
            val unit: DcasWSwitchUnit? = AllUnits.all.filterIsInstance<DcasWSwitchUnit>().find {
                it.dcasWProductCode?.code == dcasWId.substring(0, 3)
            }
            // Throws when the first three hex digits match no unit's product code.
            val correctSubstring = unit?.dcasWProductCode?.prefix ?: throw NullPointerException("invalid DCAS-W ID")
            // The year digit is read as decimal but the month digit as hex; for example, lot
            // digits "1A" give 'T' and 'K'.
            val year = productLotYearList[dcasWId.substring(3, 4).toInt()]
            val month = productLotMonthList[dcasWId.substring(4, 5).toInt(16)]
            val prodLot = "$year$month"
            val productionBaseCode = dcasWId.substring(5, 7)
            val productionBaseCodeToString = byteArrayToAsciiString(productionBaseCode.hexStringToByteArray())
            // Replacing digits 5..7 with the single decoded character shortens the text by one, so
            // the serial code starts at index 6, as in the string form.
            var id: String = dcasWId.replaceRange(0, 3, correctSubstring).toString()
                .replaceRange(3, 5, prodLot).toString()
                .replaceRange(5, 7, productionBaseCodeToString).toString()
            val serialCode = dcasWId.substring(7)
            val serialLot = dcasWId.substring(3, 5)
            // Lot "1A" is 26 in hex and passes, so a serial head E turns back into X; lot "1B"
            // (27) keeps E.
            if (mayNeedSerialCodeHeadConversion(serialLot)) {
                // 変換済みのシリアル先頭文字(E/F)をX/Yに戻す
                val serialCodeHead = when (serialCode.take(1)) {
                    "E" -> "X"
                    "F" -> "Y"
                    else -> null
                }
                if (serialCodeHead != null) {
                    id = id.replaceRange(6, 7, serialCodeHead).toString()
                }
            }
            return DcasWId(
                unit = unit,
                productLot = serialLot,
                productionBaseCode = productionBaseCode,
                serialCode = serialCode,
                serialId = id
            )
        }

        /** ロットを16進数として比較し、1A以下ならシリアルコード先頭文字の変換対象となり得る */
        private fun mayNeedSerialCodeHeadConversion(serialLot: String) =
            serialLot.toInt(radix = 16) <= NEED_SERIAL_CODE_HEAD_CONVERSION_MAX_PRODUCT_LOT.toInt(radix = 16)
    }
}
