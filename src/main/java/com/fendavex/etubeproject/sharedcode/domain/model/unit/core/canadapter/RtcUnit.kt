package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.SCTimeType

/**
 * RTCユニット共通
  */
interface RtcUnit {

    /**
     * 時刻を編集できるかどうかの是非の設定
     * デフォルトは不可
     * 対応ユニットは個別にoverrideしてtrueに設定する
     */
    val canCustomizeTime: Boolean
        get() = false

    /**
     * 時刻種別のデフォルト値
     */
    val defaultTimeType: SCTimeType
        get() = SCTimeType.PC
}
