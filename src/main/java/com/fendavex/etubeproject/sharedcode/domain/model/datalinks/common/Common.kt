/*
 * Builds and parses byte frames for a link protocol. A control byte, an optional payload and a
 * checksum byte are byte-stuffed so that data bytes 0xBB and 0xBD become two-byte sequences, and
 * the result is closed with a 0xBB delimiter. createFcs produces the checksum that createFrame
 * takes as input and that checkReceivedFCS verifies. removeEscape reverses the stuffing on
 * received bytes before the check.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.common

class Common {
    companion object {
        // Escapes 0xBD and 0xBB bytes as 0xBD followed by the original byte XOR 0x20.
        private fun setEscape(targetData: ByteArray): ByteArray {
            // In the worst case every byte is escaped, so a double-size buffer always fits, and
            // addCount tracks how far the output runs ahead of the input.
            val data: ByteArray = ByteArray(targetData.size * 2)
            var addCount = 0

            for (i in targetData.indices) {
                if ((targetData.get(i) == 0xBD.toByte()) || (targetData.get(i) == 0xBB.toByte())) {
                    data.set(i + addCount, 0xBD.toByte())
                    addCount += 1

                    // For example, 0xBB becomes 0xBD 0x9B and 0xBD becomes 0xBD 0x9D.
                    data.set(i + addCount, (targetData.get(i).toInt() xor 0x20).toByte())
                } else {
                    data.set(i + addCount, targetData.get(i))
                }
            }

            // Trims the oversized buffer to the bytes actually written.
            val returnData: ByteArray = ByteArray(targetData.size + addCount)
            for (i in 0..<returnData.size) {
                returnData.set(i, data.get(i))
            }

            return returnData
        }

        // The FCS sits just before the last byte and covers every byte ahead of it.
        fun checkReceivedFCS(targetData: ByteArray): Boolean {
            // At least the FCS and the trailing byte are needed; a frame from removeEscape ends
            // with 0xBB, which puts the FCS second to last.
            if (targetData.size < 2) return false

            val fcs = targetData[targetData.size - 2]
            val checkTarget = targetData.copyOfRange(0, targetData.size - 2)

            return fcs == createFcs(checkTarget)
        }

        // Sum of all bytes plus one, truncated to a byte.
        fun createFcs(targetData: ByteArray): Byte {
            var checkFcs = 0
            for (b in targetData) {
                // Bytes are signed, so 0xFF adds -1, but only the low 8 bits survive toByte, so
                // the result is unaffected; for example, bytes 0x01 and 0x02 give 0x04.
                checkFcs += b
            }
            return (checkFcs + 1).toByte()
        }

        fun createFrame(
            isConnected: Boolean,
            controlInfo: Byte,
            data: ByteArray?,
            fcs: Byte
        ): ByteArray {
            // Before escaping, the layout is controlInfo, payload, fcs, and a null or empty
            // payload gives just two bytes.
            var frame: ByteArray
            if (data != null) {
                frame = ByteArray(data.size + 2)
                frame[0] = controlInfo
                for (i in data.indices) {
                    frame[i + 1] = data[i]
                }
                frame[frame.size - 1] = fcs
            } else {
                frame = byteArrayOf(controlInfo, fcs)
            }

            // Escaping covers the control, payload and FCS bytes but not the 0xBB delimiters added
            // below, so those stay recognisable.
            val escapedFrame = setEscape(frame)

            val resultSize = escapedFrame.size + 1
            val frameResult: ByteArray
            // For example, control 0x01 with no data and FCS 0x02 gives BB 01 02 BB when not
            // connected and 01 02 BB when connected.
            if (isConnected == false) {
                frameResult = ByteArray(resultSize + 1)
                frameResult[0] = 0xBB.toByte()
                for (i in escapedFrame.indices) {
                    frameResult[i + 1] = escapedFrame[i]
                }
                frameResult[frameResult.size - 1] = 0xBB.toByte()
            } else {
                frameResult = ByteArray(resultSize)
                for (i in escapedFrame.indices) {
                    frameResult[i] = escapedFrame[i]
                }
                frameResult[frameResult.size - 1] = 0xBB.toByte()
            }

            return frameResult
        }

        fun createFrameNoDcas(
            isConnected: Boolean,
            controlInfo: Byte,
            data: ByteArray?,
            fcs: Byte
        ): ByteArray {
            var frame: ByteArray
            if (data != null) {
                // Unlike createFrame, this builds only the control byte followed by the payload,
                // with no FCS, escaping or delimiters.
                frame = ByteArray(data.size + 1)
                frame[0] = controlInfo
                for (i in data.indices) {
                    frame[i + 1] = data[i]
                }
            } else {
                frame = byteArrayOf(controlInfo)
            }

            return frame
        }

        // Undoes setEscape; the result always ends with a single 0xBB byte.
        fun removeEscape(frame: ByteArray?): ByteArray? {
            if (frame == null || frame.isEmpty()) return frame

            val data = ByteArray(frame.size)
            var dataIndex = 0
            var frameIndex = 0

            // Input that does not end in 0xBB is rejected with null.
            if (frame[frame.size - 1] != 0xBB.toByte()) return null

            // Skips the opening delimiter that createFrame adds when not connected.
            if (frame[0] == 0xBB.toByte()) {
                frameIndex = 1
            }

            while (frameIndex < frame.size) {
                // The first raw 0xBB is the closing delimiter, and any bytes after it are dropped.
                if (frame[frameIndex] == 0xBB.toByte()) {
                    break
                }

                if (frame[frameIndex] == 0xBD.toByte()) {
                    val nextIndex = frameIndex + 1
                    if (nextIndex >= frame.size) {
                        data[dataIndex] = frame[frameIndex]
                        frameIndex += 1
                        dataIndex += 1
                        continue
                    }
                    // XOR with 0x20 reverses the escape, so BD 9B yields BB.
                    data[dataIndex] = (frame[nextIndex].toInt() xor 0x20).toByte()
                    frameIndex += 2
                    dataIndex += 1
                } else {
                    data[dataIndex] = frame[frameIndex]
                    frameIndex += 1
                    dataIndex += 1
                }
            }

            val dataLastIndex = dataIndex
            val resultData = data.copyOfRange(0, dataLastIndex)

            // Re-appends one 0xBB, so BB 01 02 BB becomes 01 02 BB, which checkReceivedFCS reads
            // with its FCS at 02.
            val returnData = ByteArray(resultData.size + 1)
            for (i in resultData.indices) {
                returnData[i] = resultData[i]
            }
            returnData[returnData.size - 1] = 0xBB.toByte()

            return returnData
        }
    }
}
