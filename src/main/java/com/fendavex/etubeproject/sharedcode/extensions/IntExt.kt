/*
 * Formats in a given radix with uppercase letters: 255 with 16 gives FF.
 */
package com.fendavex.etubeproject.sharedcode.extensions

// 整数値を指定した基数の文字列（大文字）に変換します。
fun Int.changeDecimalToHexDecimal(decimal : Int) : String{
    var toUpper = this.toString(decimal).uppercase()
    return toUpper
}
