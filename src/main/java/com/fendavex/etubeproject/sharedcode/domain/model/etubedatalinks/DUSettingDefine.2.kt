package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

object DUSettingDefine {

    /** ブーストモードのアシスト率(DU-E7000とその互換) */
    private val ASSIST_MODE_BOOST_FOR_DUE7000 = AssistModeDefine(
        238u, 191u, 143u
    )

    /** ブーストモードのアシスト率(DU-E8000とその互換) */
    private val ASSIST_MODE_BOOST_FOR_DUE8000 = AssistModeDefine(
        300u, 200u, 150u
    )

    /** トレイルモードのアシスト率(DU-E7000とその互換) */
    private val ASSIST_MODE_TRAIL_FOR_DUE7000 = AssistModeDefine(
        105u, 91u, 76u
    )

    /** トレイルモードのアシスト率(DU-E8000とその互換) */
    private val ASSIST_MODE_TRAIL_FOR_DUE8000 = AssistModeDefine(
        110u, 90u, 70u
    )

    /**
     * アシストモードの値を返す
     * @param duFrameOrderCode フレームのオーダーコード
     * @param adjustmentModelFormName モード名("Boost" または "Trail")
     * @param feature DUのアシストモードの機能
     * @return アシストモードの値
     */
    fun getSelectableAssistModeValues(
        duFrameOrderCode: Byte?,
        adjustmentModelFormName: String,
        feature: DuAssistModeSetting,
    ): Byte {
        var result: Byte = 0
        // Exact, case-sensitive match. Any other name leaves both flags false, so code 4 returns 0
        // and code 2 returns 0.
        val isBoost = adjustmentModelFormName == "Boost"
        val isTrail = adjustmentModelFormName == "Trail"

        val assistRatio = feature.assistRatio

        // Only frame order codes 2, 3 and 4 are handled. A null or any other code returns the
        // initial 0.
        if (duFrameOrderCode == 2.toByte()) {
            result = if (isBoost) 2 else 0
        } else if (duFrameOrderCode == 3.toByte()) {
            when (adjustmentModelFormName) {
                "Boost" -> { // Boost
                    result = 1
                }
                "Trail" -> { // Trail
                    result = 1
                }
                else -> {
                    result = 0
                }
            }
        } else if (duFrameOrderCode == 4.toByte()) {
            // アシスト率をDU-E8000とDU-E7000の定義と照合する
            if (isBoost) {
                // The ratio is matched against both the DU-E8000 and DU-E7000 tables, so either
                // unit's low, medium or high value maps to 0, 1 or 2. A ratio in neither table
                // falls back to 0.
                result = if (assistRatio == ASSIST_MODE_BOOST_FOR_DUE8000.low ||
                    assistRatio == ASSIST_MODE_BOOST_FOR_DUE7000.low
                ) {
                    0
                } else if (assistRatio == ASSIST_MODE_BOOST_FOR_DUE8000.medium ||
                    assistRatio == ASSIST_MODE_BOOST_FOR_DUE7000.medium
                ) {
                    1
                } else if (assistRatio == ASSIST_MODE_BOOST_FOR_DUE8000.high ||
                    assistRatio == ASSIST_MODE_BOOST_FOR_DUE7000.high
                ) {
                    2
                } else {
                    0
                }

            } else if (isTrail) {
                // Same lookup as Boost, but against the Trail tables. For example, 90 or 91 gives
                // 1.
                result = if (assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.low ||
                    assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.low
                ) {
                    0
                } else if (assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.medium ||
                    assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.medium
                ) {
                    1
                } else if (assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.high ||
                    assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.high
                ) {
                    2
                } else {
                    0
                }
            }
        }

        return result
    }

    /**
     * 前歯数の選択可能な値をリストに入れる
     * @param frontTeethList 選択可能な前歯数のリスト
     */
    fun getSelectableFrontTeethValues(
        frontTeethList: MutableList<Byte>
    ) {
        // Appends without clearing, so reusing a list duplicates entries. The same applies to
        // every method here.
        frontTeethList.add(38.toByte())
        frontTeethList.add(44.toByte())
    }

    /**
     * リアギア最大歯数の選択可能な値をリストに入れる
     * @param bikeFrameSizeCode 自転車のフレームサイズコード
     * @param modelName DUの機種名
     * @param rearMaxGearList 選択可能なリアギア最大歯数のリスト
     */
    fun getSelectableRearMaxGearValues(
        bikeFrameSizeCode: Byte,
        modelName: String,
        rearMaxGearList: MutableList<Byte>
    ) {
        // Frame size codes other than 2 and 0 add nothing.
        if (bikeFrameSizeCode == 2.toByte()) {
            if (listOf("DU-E5000", "DU-E5100", "DU-E6100", "DU-E6110", "DU-E6180").contains(modelName)) {
                rearMaxGearList.add(5.toByte())
                rearMaxGearList.add(8.toByte())
                rearMaxGearList.add(11.toByte())
            } else {
                rearMaxGearList.add(8.toByte())
                rearMaxGearList.add(11.toByte())
            }
        } else if (bikeFrameSizeCode == 0.toByte()) {
            // This model list differs from the one for code 2. DU-E6110 is absent here, so it gets
            // 7, 8 and 11.
            if (listOf("DU-E5000", "DU-E5100", "DU-E6100", "DU-E6180").contains(modelName)) {
                rearMaxGearList.add(5.toByte())
                rearMaxGearList.add(7.toByte())
                rearMaxGearList.add(8.toByte())
                rearMaxGearList.add(11.toByte())
            } else {
                rearMaxGearList.add(7.toByte())
                rearMaxGearList.add(8.toByte())
                rearMaxGearList.add(11.toByte())
            }
        }
    }

    /**
     * リアギアの変速方式の選択可能な値をリストに入れる
     * @param rearMethodTypeList 選択可能なリアギア変速方式のリスト
     */
    fun getSelectableRearMethodTypeValues(
        rearMethodTypeList: MutableList<Byte>
    ) {
        rearMethodTypeList.add(0.toByte())
        rearMethodTypeList.add(2.toByte())
    }

    /**
     * リア歯数の選択可能な値をリストに入れる
     * @param rearMaxGear 選択したリアギア最大歯数の値
     * @param rearTeethList 選択可能なリア歯数のリスト
     */
    fun getSelectableRearTeethValues(
        rearMaxGear: Byte,
        rearTeethList: MutableList<Byte>
    ) {
        // Any value other than 5, including values not offered by getSelectableRearMaxGearValues,
        // gets the 16 through 23 set.
        if (rearMaxGear == 5.toByte()) {
            rearTeethList.add(24.toByte())
            rearTeethList.add(27.toByte())
            rearTeethList.add(30.toByte())
        } else {
            rearTeethList.add(16.toByte())
            rearTeethList.add(18.toByte())
            rearTeethList.add(19.toByte())
            rearTeethList.add(20.toByte())
            rearTeethList.add(21.toByte())
            rearTeethList.add(22.toByte())
            rearTeethList.add(23.toByte())
            if (rearMaxGear == 11.toByte()) { // リアギア最大歯数の選択が11枚の場合
                // remove() drops only the first 16. This assumes the caller's list had no earlier
                // 16, leaving 18 through 23.
                rearTeethList.remove(16.toByte()) // リア歯数16を除外
            }
        }
    }

    /**
     * スタートモードの選択可能な値をリストに入れて返す(対応機種の性能差や変数の互換性を考慮する)
     * @param startModeList 選択可能なスタートモードのリスト
     * @param rearMaxGear 選択したリアギア最大歯数の値
     * @param isOffRoad オフロードかどうか
     * @param isDuE8000Feature DUE8000かどうか
     */
    fun getSelectableStartModeValues(
        startModeList: MutableList<Byte>,
        rearMaxGear: Byte,
        isOffRoad: Boolean,
        isDuE8000Feature: Boolean
    ) {
        // When not off-road, nothing is added and the list stays as the caller passed it.
        if (isOffRoad) {
            if (!isDuE8000Feature) { // DUE7000の場合
                startModeList.add(0.toByte())
                startModeList.add(2.toByte())
                startModeList.add(3.toByte())
                startModeList.add(4.toByte())
                startModeList.add(5.toByte())
            } else { // DUE8000の場合
                // OFF以外の選択肢はリアギア最大歯数と同じ段数
                startModeList.add(0.toByte())
                // Adds 1 through rearMaxGear. For 11 the list becomes 0..11, which is 12 entries.
                // A value of 0 or less adds nothing after OFF.
                for (i in 1..rearMaxGear.toInt()) {
                    startModeList.add(i.toByte())
                }
            }
        }
    }
}
