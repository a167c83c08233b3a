package com.fendavex.etubeproject.sharedcode.utils

/**
 * Common color used when UI work in RGBA format.
 *
 * @param r RED (0~255)
 * @param g GREEN (0~255)
 * @param b BLUE (0~255)
 * @param a ALPHA (0~255)
 */
data class CommonArgb(val r: Int, val g: Int, val b: Int, val a: Int) {
    companion object {
        val WHITE: CommonArgb = rgb(255, 255, 255)
        /**
         * Alpha is a share of 255: 15% gives 38.25, kept as 38; 30% gives 76.5, kept as 76.
         */
        val WHITE_ALPHA_15 = CommonArgb(255, 255, 255, 38)
        val WHITE_ALPHA_30 = CommonArgb(255, 255, 255, 76)
        val BLACK_ALPHA_40 = CommonArgb(0, 0, 0, 146)

        val ECO = rgb(0, 172, 242)
        val NORMAL = rgb(80, 227, 195)
        val HIGH = rgb(248, 231, 28)
        val RECOMMEND = rgb(35, 191, 255)

        /**
         * Fully opaque: alpha is always 255.
         */
        private fun rgb(r: Int, g: Int , b:Int): CommonArgb =
            CommonArgb(r, g, b, 255 )
    }
}
