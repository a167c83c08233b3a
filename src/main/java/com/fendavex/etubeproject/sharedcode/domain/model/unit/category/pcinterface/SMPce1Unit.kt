/*
 * Declares the SM-PCE1 PC interface unit as fixed property overrides on PcInterfaceUnit, with
 * series ASSIST_2010, unit number 0x09, compatibility ALL and connection limit 1. Diagnosis and
 * customize specs are null. No firmware spec is declared, unlike SMPce02Unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DiagnosisSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory

/**
 * Shares category, unit number 0x09 and compatibility with SMPce02Unit. It differs in series,
 * model number and firmware.
 */
class SMPce1Unit : PcInterfaceUnit() {

    // region commonProperty

    /**
     * [OverriddenByChild]
     * 診断仕様項目リスト。
     */
    override var diagnosis: DiagnosisSpec? = null

    /**
     * Replaces the inherited connection limit with 1, matching SMPce02Unit.
     */
    override var maxConnectCount: Long = 1

    // endregion

    // region Protocol

    /**
     * カテゴリ。
     */
    override var category: UnitCategory = UnitCategory.PC_INTERFACE

    /**
     * シリーズ情報。
     */
    override var seriesNo: SeriesNo = SeriesNo.ASSIST_2010

    /**
     * ユニット番号。
     */
    override var unitNo: Byte? = 0x09

    /**
     * [OverriddenByChild]
     * モデル番号。
     */
    override var modelNo: String = MODEL_NO

    /**
     * カスタマイズ仕様項目一覧。
     */
    override var customizeSpecs: List<CustomizeSpec>? = null

    /**
     * [OverriddenByChild]
     * 対応機種。
     */
    override val compatibilityGenres: CompatibilityGenres = CompatibilityGenres.ALL

    // endregion

    // region companion object

    companion object {
        /**
         * モデル番号。
         */
        const val MODEL_NO = "SM-PCE1"
    }

    // endregion
}
