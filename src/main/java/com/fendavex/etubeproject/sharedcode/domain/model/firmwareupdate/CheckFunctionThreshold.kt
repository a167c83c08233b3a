/*
 * Decides whether the function-threshold agreement prompt applies. It weighs unit category,
 * series, model, the repository's agreement flag, reachability and a threshold from
 * deps.presetThresholdCheck. The entry points cover file-set updates, boot and BLE, and each
 * returns false once the user has agreed. Apart from the BLE offline shortcut, an update yields
 * true only when the threshold is nonzero, the new firmware reaches it and the unit's current
 * firmware is below it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.network.Reachability
import com.fendavex.etubeproject.sharedcode.repository

/**
 * 機能のアンロック閾値のあるファームウェアかどうかの判定
 *
 * ルールと場合分け
 *   1. 機能閾値判定するモデルカテゴリ以外 false
 *   1. ユーザーが機能閾値に同意済 false
 *   1. ブート時の機能閾値判定では SW-S705 は false
 *  ファームアップデート時の機能閾値判定ロジック
 *     1. 更新ファイルのバージョンが閾値を満たし、接続機体のバージョンが閾値を満たしていない場合 true
 *     1. 上記以外のファームアップの場合 :false
 */
object CheckFunctionThreshold {
    /**
     * This is a getter, so repository.reachability is read again on every access.
     */
    private val reachability get() = repository.reachability

    /** 閾値判定 */
    private fun isFunctionThreshold(
        modelNo: String,
        seriesNo: SeriesNo,
        category: UnitCategory,
    ): Boolean {
        // 判定対象外かつシリーズ不明の場合は false
        if (! shouldCheckFunctionDecision(category, seriesNo) && seriesNo == SeriesNo.UNKNOWN) {
            // Boot always passes UNKNOWN, so this exit fires exactly when
            // shouldCheckFunctionDecision(category, UNKNOWN) is false.
            return false
        }
        if (! needUpdateAgreement()) {
            return false
        }
        // Only this exact model string is exempted. The boot path compares no versions.
        if (modelNo == "SW-S705") {
            return false
        }
        return true
    }

    /** ファームアップデート用の閾値判定 */
    fun isFunctionThreshold(
        unit: UnitProtocol,
        firmwareFileSet: UpdateFirmwareFileSet,
    ): Boolean {
        // Excluded units return here, before any version is read, so the !! below never runs for
        // them.
        if (! shouldCheckFunctionDecision(unit.category, unit.seriesNo)) {
            return false
        }
        if (! needUpdateAgreement()) {
            return false
        }
        val functionThreshold = deps.presetThresholdCheck.getFunctionThreshold(unit)
        if (functionThreshold == 0) {
            return false
        }
        // 更新ファイルチェック
        val targetVersion = firmwareFileSet.getVersion()!!.toInteger()
        if (targetVersion < functionThreshold) {
            return false
        }
        // 機体チェック
        val unitVersion = unit.version!!.toInteger()
        if (unitVersion >= functionThreshold) {
            return false
        }
        return true
    }

    /** ブート時の閾値判定 */
    fun isFunctionThreshold(
        modelNo: String,
        category: UnitCategory,
    ): Boolean {
        return isFunctionThreshold(modelNo, SeriesNo.UNKNOWN, category)
    }

    /**
     * BLEアップデート時の機能閾値判定
     */
    fun isFunctionThresholdBle(
        currentFWVersion: FirmwareVersion?,
        updateFWVersion: FirmwareVersion?,
        unit: UnitProtocol,
        isUpdate: Boolean,
    ): Boolean {
        // 機能閾値判定するかどうか
        if (!unit.seriesNo.existsStepsCompatibility) {
            // This path uses existsStepsCompatibility alone, so the category rules in
            // shouldCheckFunctionDecision do not apply here.
            return false
        }
        // 機能閾値同意済かどうか(同意済の場合はアラートを出さない）
        if (! needUpdateAgreement()) {
            return false
        }
        // The offline return comes before the null checks, so missing versions do not throw while
        // offline.
        if (reachability.internetConnectionStatus() == Reachability.NetworkStatus.NOT_REACHABLE) {
            // オフライン時は常に true
            return true
        }

        // The boot branch below ignores this value and returns true even when the threshold is 0.
        val threshold = deps.presetThresholdCheck.getFunctionThreshold(unit)
        // ブート時の判定
        if (!isUpdate) {
            return true
        }
        // アップデートの判定
        if (currentFWVersion == null) {
            // 現在のバージョンは必須
            throw IllegalArgumentException("アップデートの場合は currentFWVersionが必須です")
        }
        if (updateFWVersion == null) {
            // アップデート後のバージョンも必須
            throw IllegalArgumentException("アップデートの場合は updateFWVersion が必須です")
        }
        // The null checks run first, so an update call with a missing version throws even when the
        // threshold is 0.
        if (threshold == 0) {
            return false
        }
        // 更新ファイルによる判定
        if (updateFWVersion.toInteger() < threshold) {
            return false
        }
        // 機体現在バージョンによる判定
        if (currentFWVersion.toInteger() >= threshold) {
            return false
        }
        return true
    }

    /** 機能閾値への同意が済んでいないか */
    fun needUpdateAgreement(): Boolean {
        return ! repository.isFunctionThresholdAgreed
    }

    /**
     * Order matters: power meters and SC on SUS_2014 are excluded before the STEPS check, and
     * existsStepsCompatibility overrides the category list. Example: FD gives true only for a
     * series with existsStepsCompatibility.
     */
    fun shouldCheckFunctionDecision(
        category: UnitCategory,
        seriesNo: SeriesNo
    ): Boolean {
        // パワーメーターは対象外
        if (category == UnitCategory.POWER_METER) return false
        // SUS_2014 の SC は対象外
        if (category == UnitCategory.SC && seriesNo == SeriesNo.SUS_2014) return false

        // アンロックできる機種は対象
        if (seriesNo.existsStepsCompatibility) return true

        // アンロック対象外カテゴリの場合
        val notTargetCategories: List<UnitCategory> = listOf(
            UnitCategory.FD, UnitCategory.BMR,
            UnitCategory.BTR2,
            UnitCategory.EW, UnitCategory.EWW, UnitCategory.FSUS, UnitCategory.RSUS, UnitCategory.SUSSW
        )
        if (notTargetCategories.contains(category)) return false

        if (seriesNo.mayCompatibleSteps) return true

        return false
    }

    /**
     * Categories other than ST, SW and SWITCH always pass; those three pass only with
     * mayCompatibleSteps or existsStepsCompatibility.
     */
    fun shouldCheckFunctionDecisionForSwitch(
        category: UnitCategory,
        seriesNo: SeriesNo
    ): Boolean {
        // ST・SW・SWITCH カテゴリ以外は true
        if (category !in listOf(UnitCategory.ST, UnitCategory.SW, UnitCategory.SWITCH)) return true
        // STEPS に互換性がある場合は対象
        if (seriesNo.mayCompatibleSteps) return true
        if (seriesNo.existsStepsCompatibility) return true

        return false
    }
}
