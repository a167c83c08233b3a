/*
 * Declares the SM-BCR2 PC interface unit as a fixed set of property overrides on PcInterfaceUnit.
 * It sets category PC_INTERFACE, series DURA_ACE_9070_1, unit number 0x09 and compatibility
 * DI2_EXCEPT_DN3_R12. It turns off threshold fetching and leaves diagnosis and customize specs
 * null. Preset support stays false through the parent class.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DiagnosisSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory

/**
 * Declares no firmware spec and no maxConnectCount, so both keep their inherited values. The
 * companion MODEL_NO lets callers match this model without creating an instance.
 */
class SMBCR2Unit : PcInterfaceUnit() {

    // region commonProperty

    /**
     * [OverriddenByChild]
     * 閾値の取得可否。
     */
    override val canFetchThreshold: Boolean = false

    /**
     * [OverriddenByChild]
     * 診断仕様項目リスト。
     */
    override var diagnosis: DiagnosisSpec? = null

    // endregion

    // region Protocol

    /**
     * カテゴリ。
     */
    override var category: UnitCategory = UnitCategory.PC_INTERFACE

    /**
     * シリーズ情報。
     */
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_9070_1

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
    override val compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12

    // endregion

    // region companion object

    companion object {
        /**
         * モデル番号。
         */
        const val MODEL_NO = "SM-BCR2"
    }

    // endregion

}
