/*
 * Decides whether a charging port counts as connected, either for the DU or for one RD slot. Both
 * checks return true at once on a mock BLE connection. The DU check uses the unit manager's
 * battery flag when units are connected and the master is a DU. Otherwise it reads slot 0's
 * battery parameters and caches them in the unit manager.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.connection

import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getUnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.di2.RDUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

object ChargingPortValidator {

  /**
   * 充電ポート接続確認（DU）
   */
  suspend fun isValidDu(): Boolean {
    // テスト接続（モック接続）はすべての充電ポートを接続済みとみなす
    if (getBleManager().isMock) {
      return true
    }

    // 接続中ユニットがあり、マスターユニットがDUの場合はバッテリー有無で判定する
    if (getUnitManager().getAllConnectingAndEssentialUnits().isNotEmpty() &&
        getUnitManager().getMasterUnit()?.category == UnitCategory.DU) {
      return getUnitManager().isBatteryExists
    }

    // 電池パラメータReadリクエスト実行
    val result = DUUnitDataLink.getBatteryParameter(0)
    // 電池パラメータリザルトを共通データSingletonへセットする
    getUnitManager().setSlotNo0BatteryParameterResult(result)

    return when {
      // リクエスト応答異常の場合
      result.resultType == DUUnitDataLink.BatteryParameterResult.ResultType.ERROR -> false
      // 所属ユニットなし（255）の場合
      result.btType == 0xFF.toByte() -> false
      else -> true
    }
  }

  /**
   * 充電ポート接続確認（RD）
   */
  suspend fun isValidRd(slotNo: Byte): Boolean {
    // テスト接続（モック接続）はすべての充電ポートを接続済みとみなす
    if (getBleManager().isMock) {
      return true
    }

    // 電池パラメータReadリクエスト実行
    val result = RDUnitDataLink.getBatteryParameter(slotNo)

    // Only a reply of exactly 0 gives true; for example, 1 or 0xFF gives false.
    return when {
      // 応答なしの場合は接続済みとみなす
      result == null -> true
      // 0以外の場合は未接続
      else -> result == 0.toByte()
    }
  }

}
