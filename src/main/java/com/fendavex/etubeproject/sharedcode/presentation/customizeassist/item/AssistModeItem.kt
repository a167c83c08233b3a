package com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item

/**
 * アシストモード設定のための表示データ
 *
 * @property assistPattern アシスト設定
 * @property boost ブーストモードのアシストパワー
 * @property trail トレイルモードのアシストパワー
 * @property eco エコモードのアシストパワー
 * @property attrs アシストモードに関連する追加情報
 */
data class AssistModeItem(
    val assistPattern: Byte,
    var boost: AssistPower,
    var trail: AssistPower,
    var eco: AssistPower,
    val attrs: Attributes
) : CustomizeAssistItem(type = CustomizeAssistItemType.ASSIST_MODE) {
    /**
     * アシストモードに関連する追加情報
     *
     * @property canSetRidingCharacteristic 乗り心地設定変更が可能かどうか
     * @property canSetAssistMode アシストモード設定変更が可能かどうか
     */
    data class Attributes(
        val canSetRidingCharacteristic: Boolean,
        val canSetAssistMode: Boolean,
    )

    /**
     * カスタマイズモードかどうか
     *
     * @return 手動設定している場合はtrue
     */
    fun isCustomize(): Boolean {
        /**
         * Only a pattern value of exactly 4 counts as customize mode. Every other byte value
         * returns false.
         */
        return assistPattern.toInt() == 4
    }

    /**
     * Keeps its own backing field, which starts as true on every new item.
     */
    override var isEnabled: Boolean = true
}
