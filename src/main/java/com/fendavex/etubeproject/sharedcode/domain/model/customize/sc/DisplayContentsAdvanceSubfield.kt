/*
 * Pairs a subfield number with its type. The companion builds numbered lists and NONE
 * placeholders, and works out which subfields to submit when the screen type changes. It walks the
 * old list two at a time and skips pairs beyond the new screen's division count. A pair is sent
 * whole if either member differs, and the result never comes back empty.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.sc

data class DisplayContentsAdvanceSubfield(
        val no: Int,
        val type: DisplayContentsAdvanceSubfieldType
){
    companion object {
        fun fromTypes(types: List<DisplayContentsAdvanceSubfieldType>): List<DisplayContentsAdvanceSubfield> {
            // The list position becomes the number, so [A, B, C] gives no 0, 1 and 2.
            return types.mapIndexed { index, type -> DisplayContentsAdvanceSubfield(index, type) }
        }

        fun makeNone(fieldNo: Int): DisplayContentsAdvanceSubfield {
            return DisplayContentsAdvanceSubfield(fieldNo, DisplayContentsAdvanceSubfieldType.NONE)
        }
        /**
         * 新screenTypeに切り替わったときに変更すべきdatafield（2つひと組）を返す
         * もし新旧screenTypeで差異がない場合は2fieldのみ返す（暗黙的な現在値維持）
         */
        fun makeSubfieldsToChange(oldSubfields : List<DisplayContentsAdvanceSubfield>, newSubfields : List<DisplayContentsAdvanceSubfield>, newScreenType: DisplayContentsAdvanceScreenType): List<DisplayContentsAdvanceSubfield> {
            val submitSubfields = mutableListOf<DisplayContentsAdvanceSubfield>()

            // Index goes 0, 2, 4 and so on over the old list. newSubfields must have an entry at
            // every such index, or the lookup throws.
            for(index in 0..oldSubfields.lastIndex step 2) {
                // A two-division screen keeps only the pair at 0; a four-division screen keeps
                // pairs 0 and 2.
                if((newScreenType.isDivisions2Sub() && index >= 2) || (newScreenType.isDivisions4Sub() && index >= 4)) {
                    // 分割数を超えるfieldは送らない
                    continue
                }
                // 以前と「2つのdatafield」の両方ともが同じものでないことが必要
                val oldField1 = oldSubfields[index]
                val newField1 = newSubfields[index]
                val oldField2 = oldSubfields.getOrNull(index + 1) ?: makeNone(index + 1) //データ0から始まるので1をインクリメントしたNoneとする
                val newField2 = newSubfields.getOrNull(index + 1) ?: makeNone(index + 1)
                // This is data-class equality, so both number and type must match.
                if (oldField1  == newField1 && oldField2 == newField2) {
                    // 両方が変わってないならsubmitしない
                } else {
                    // 変わったのが片方でも、2つ一組でUpdateに向かう
                    submitSubfields.add(newField1)
                    submitSubfields.add(newField2)
                }
            }
            // The fallback needs at least two old subfields; with fewer, oldSubfields[1] throws.
            if(submitSubfields.isEmpty()) {
                // 何も変化しないのでSubfieldsが空となる。でもBLEには送らなければならない。
                // ダミー的に以前と同じものを存在させる
                submitSubfields.add(oldSubfields[0])
                submitSubfields.add(oldSubfields[1])
            }
            return submitSubfields
        }
    }
}
