/*
 * Adds list helpers: index searches that return null rather than -1, packing up to four bytes into
 * a little-endian Int, and wrapping bike or unit lists into MyBikes and Units.
 */
package com.fendavex.etubeproject.sharedcode.extensions

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikes
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import kotlin.ranges.IntRange

// 条件に一致する最初の要素のインデックスを探索します。
// 要素が見つからない場合は null を返します。
fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    val iterator = iterator()
    var index = 0
    while (iterator.hasNext()) {
        if (predicate(iterator.next())) return index
        index += 1
    }
    return null
}

// 条件に一致する最後の要素のインデックスを探索します。
// 要素が見つからない場合は null を返します。
fun <T> List<T>.indexOfLastOrNull(predicate: (T) -> Boolean): Int? {
    // Starting the iterator at size places it after the last element, so the search runs from the
    // end.
    val iterator = listIterator(size)
    while (iterator.hasPrevious()) {
        // After previous(), nextIndex() equals the index of the element just returned.
        if (predicate(iterator.previous())) return iterator.nextIndex()
    }
    return null
}

// List<Byte>を従来の4バイトの整数に変換します。
fun List<Byte>.rangeToInt(range: IntRange): Int{
    // 範囲の要素数が4より大きくないものを判定します。
    if (range.count() > 4) error("data amount is too many")

    // For example, bytes [0x01, 0x02] with range 0..1 give 0x0201 = 513, because the first byte in
    // the range is the least significant.
    var data = 0
    // data全体から範囲内のインデックスを参照して、Int型で取り出します。
    // リストを紐解きリトルエンディアンへ変換します。
    data = this.subList(range.first, range.last + 1)
        .foldIndexed(data) { i, acc, e ->
            // Byteをbit毎に扱うためInt型に変換します。
            val byte = e.toInt()
            // 8bitずつシフトさせルール化します。
            val shift = i.shl(3) // (i * 8)
            // 符号拡張を避けるため下位8bitのみを取り出します。
            acc or (byte.and(0xFF).shl(shift))
        }
    return data
}

// List<MyBike>からMyBikesに変換する拡張関数
fun List<MyBike>.toMyBikes(): MyBikes {
    return MyBikes(this)
}

// List<UnitProtocol>からUnitsに変換する拡張関数
fun List<UnitProtocol>.toUnits(): Units {
    return Units(this)
}
