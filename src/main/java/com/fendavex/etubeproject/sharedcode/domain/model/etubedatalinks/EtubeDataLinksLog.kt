/*
 * Formats and writes data-link log lines: raw byte streams, commands sent, normal and error
 * responses, timeouts and retries. Raw-stream methods render bytes through makeLogText and write
 * to Log.applicationLog. Command-level methods turn the slot number into a label via unitManager
 * and write to Log.communicationLog. The private helpers build the optional " (name = value, ...)"
 * suffix. The object holds no state, so calls need no particular order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.UnitCommandDefine
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import util001.framework.init.JA

object EtubeDataLinksLog {
    /**
     * Only the slot number is translated into a label; msg is passed through unchanged.
     */
    fun communicationLog(slotNo: Byte, msg: String) {
        Log.communicationLog(unitManager.getUnitModelNoOrSlotName(slotNo), msg)
    }

    /**
     * The "**" prefix sets firmware-update stream lines apart from ordinary DATA-STREAM lines; the
     * response argument does not affect the text.
     */
    fun sendRawDataFWUpdateLog(
        bytes: ByteArray, shortUuid: String, response: Boolean? = null
    ) {
        val logText = makeLogText(bytes)
        Log.applicationLog(
            "**DATA-STREAM: char $shortUuid Send $logText"
        )
    }

    fun receivedRawDataFwUpdateLog(bytes: ByteArray, shortUuid: String) {
        val logText = makeLogText(bytes)
        Log.applicationLog(
            "**DATA-STREAM: char $shortUuid Recv $logText"
        )
    }

    /**
     * shortUuid may be null, and Kotlin string templates then print it as "null".
     */
    fun sendRawDataLog(
        bytes: ByteArray, shortUuid: String?, noResponse: Boolean? = null
    ) {
        val logText = makeLogText(bytes)

        val builder = StringBuilder()
        builder.append("DATA-STREAM: char $shortUuid Send ")
        // A null noResponse adds no word, so the line reads "Send" followed directly by the byte
        // text.
        when (noResponse) {
            true -> builder.append("noResponse ")
            false -> builder.append("Response ")
            else -> {}
        }
        builder.append(logText)

        Log.applicationLog(builder.toString())
    }

    fun receivedRawDataLog(
        bytes: ByteArray, shortUuid: String
    ) {
        val logText = makeLogText(bytes)

        val builder = StringBuilder()
        builder.append("DATA-STREAM: char $shortUuid Recv $logText")
        Log.applicationLog(builder.toString())
    }

    /**
     * Produces the byte count followed by every byte in order, each formatted by
     * commonStringFormat. Two bytes give "<count> bytes. 0x<b0> 0x<b1>", and an empty array gives
     * only the count part.
     */
    fun makeLogText(bytes: ByteArray): String {
        val builder = StringBuilder()
        builder.append("${commonStringFormat(JA.Ka, bytes.size)} bytes.")
        for (byte in bytes) {
            builder.append(" 0x${commonStringFormat(JA.Ga, byte)}")
        }
        return builder.toString()
    }

    fun retryLog(retryCount: Int, maxRetryCount: Int) {
        Log.warningLog("Retry $retryCount/$maxRetryCount...")
    }

    /**
     * A null or empty parameters list adds no suffix, leaving just "Send <command>".
     */
    fun sendCommandLog(
        slotNo: Byte, commandName: String?, parameters: List<String>? = null
    ) {
        val parametersText = makeParametersText(parameters)

        Log.communicationLog(
            unitManager.getUnitModelNoOrSlotName(slotNo), "Send $commandName$parametersText"
        )
    }

    fun receiveNormalResponseLog(
        slotNo: Byte, commandName: String?, vararg responseData: String
    ) {
        // The vararg values are copied into a list and read as alternating name and value entries.
        val parametersText = makeResponseDataText(responseData.toList())

        Log.communicationLog(
            unitManager.getUnitModelNoOrSlotName(
                slotNo
            ), "Receive normal response to $commandName$parametersText"
        )
    }

    /**
     * Byte.toInt() sign-extends, so an error byte of 0xFF is logged as errno = -1. The text beside
     * it comes from UnitCommandDefine.
     */
    fun receiveErrorResponseLog(slotNo: Byte, commandName: String?, errorByte: Byte) {
        val errText = UnitCommandDefine.getErrText(errorByte)

        Log.communicationLog(
            unitManager.getUnitModelNoOrSlotName(
                slotNo
            ),
            "Receive error response to $commandName (errno = ${errorByte.toInt()} [${errText}])"
        )
    }

    /**
     * The error code is read from index 2. A null array or one of up to 2 bytes logs nothing; a
     * 3-byte array logs responseBytes[2].
     */
    fun receiveErrorResponseLog(slotNo: Byte, commandName: String?, responseBytes: ByteArray?) {
        if (responseBytes == null || responseBytes.size <= 2) return

        receiveErrorResponseLog(slotNo, commandName, responseBytes[2])
    }

    fun receiveTimeoutLog(slotNo: Byte, commandName: String?) {
        Log.communicationLog(
            unitManager.getUnitModelNoOrSlotName(slotNo),
            "Receiving $commandName timeout occurs"
        )
    }

    // Parameters are given as alternating name/value entries
    private fun makeParametersText(parameters: List<String>?): String {
        // For example, ["a", "1", "b", "2"] yields " (a = 1, b = 2)".
        if (parameters.isNullOrEmpty()) return ""

        val builder = StringBuilder()
        builder.append(" (")

        for (i in parameters.indices step 2) {
            builder.append("${parameters[i]} = ${parameters[i + 1]}, ")
        }
        // Removes the trailing separator so that the closing parenthesis follows the last value
        // directly.
        if (builder.endsWith(", ")) builder.setLength(builder.length - 2)
        builder.append(")")

        return builder.toString()
    }

    private fun makeParametersText(parameters: Map<String, String>?): String {
        if (parameters.isNullOrEmpty()) return ""

        val builder = StringBuilder()
        builder.append(" (")

        // Entries appear in the map's own iteration order.
        for ((key, value) in parameters) {
            builder.append("$key = $value, ")
        }
        if (builder.endsWith(", ")) builder.setLength(builder.length - 2)
        builder.append(")")

        return builder.toString()
    }

    private fun makeParametersText(paramValues: ByteArray?, paramNames: List<String>?): String {
        if (paramValues == null || paramNames == null) return ""

        // Only as many entries as the shorter input are written. With 3 values and 2 names, the
        // third value is dropped.
        val count = Math.min(paramValues.size, paramNames.size)
        if (count == 0) return ""

        val builder = StringBuilder()
        builder.append(" (")
        for (i in 0 until count) {
            val name = paramNames[i]
            // Each value prints as a signed decimal, so 0x80 appears as -128.
            val value = paramValues[i].toString()
            builder.append("$name = $value, ")
        }
        if (builder.endsWith(", ")) builder.setLength(builder.length - 2)
        builder.append(")")

        return builder.toString()
    }

    // Response data is given as alternating name/value entries
    private fun makeResponseDataText(responseData: List<String>?): String {
        // Follows the same pairing and trimming as the list form of makeParametersText.
        if (responseData.isNullOrEmpty()) return ""

        val builder = StringBuilder()
        builder.append(" (")
        for (i in responseData.indices step 2) {
            builder.append("${responseData[i]} = ${responseData[i + 1]}, ")
        }
        if (builder.endsWith(", ")) builder.setLength(builder.length - 2)
        builder.append(")")

        return builder.toString()
    }

    private fun makeResponseDataText(responseData: Map<String, String>?): String {
        if (responseData.isNullOrEmpty()) return ""

        val builder = StringBuilder()
        builder.append(" (")

        // As with the map form of the parameters helper, the map's iteration order decides the
        // output order.
        for ((key, value) in responseData) {
            builder.append("$key = $value, ")
        }
        if (builder.endsWith(", ")) builder.setLength(builder.length - 2)
        builder.append(")")

        return builder.toString()
    }
}
