package com.fendavex.etubeproject.presentation.qrscanner

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The pairing screen gets the ID printed in a DCAS-W unit's QR code from a camera frame. */
class QRCodeDecoderTest {

    /** A white frame of width x height with the QR code of text drawn black at (left, top). */
    private fun frame(text: String, width: Int, height: Int, left: Int, top: Int): IntArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val pixels = IntArray(width * height) { WHITE }
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix[x, y]) pixels[(top + y) * width + left + x] = BLACK
        }
        return pixels
    }

    @Test
    fun readsTheCodeAnywhereInTheFrame() {
        assertEquals("12345678901", QRCodeDecoder.decode(frame("12345678901", 480, 640, 140, 220), 480, 640))
        assertEquals("ABC-0001", QRCodeDecoder.decode(frame("ABC-0001", 320, 320, 0, 100), 320, 320))
    }

    @Test
    fun aFrameWithoutACodeGivesNull() {
        assertNull(QRCodeDecoder.decode(IntArray(320 * 240) { WHITE }, 320, 240))
        val noise = IntArray(320 * 240) { if ((it * 7919) % 13 < 6) BLACK else WHITE }
        assertNull(QRCodeDecoder.decode(noise, 320, 240))
    }

    private companion object {
        const val WHITE = -0x1
        const val BLACK = -0x1000000
    }
}
