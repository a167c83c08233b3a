/*
 * Holds fixed figures for estimating update duration: times before and after the update for each
 * connection route, data creation times for each unit type, and send rates for each protocol.
 * getUnitDataGenerationTime is the only way to reach the private creation times. It picks one of
 * them from a unit's category, and some categories also use the minor category, a wireless flag or
 * the log definitions.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

object UpdateTimeCoefficient {
    /** 以下はそれぞれの理由で個別の値 */
    private const val PREPROCESSING_BEFORE_UPDATE_TIME = 2

    /** 以下は接続からDCASが終わるまでの値 */
    // BLE-nRF-BT
    const val BLE_NRF_BT_BEFORE_UPDATE_TIME = 5
    /**
     * Each route has a BEFORE and AFTER pair, and the names must stay paired for callers that look
     * up both.
     */
    const val BLE_NRF_BT_AFTER_UPDATE_TIME = 5

    // BLE-nRF-AP
    const val BLE_NRF_AP_BEFORE_UPDATE_TIME = 1
    const val BLE_NRF_AP_AFTER_UPDATE_TIME = 16

    // BLE-DCAS
    const val BLE_DCAS_BEFORE_UPDATE_TIME = 12
    const val BLE_DCAS_AFTER_UPDATE_TIME = 10

    // 親機-DCAS
    const val MASTER_DCAS_BEFORE_UPDATE_TIME = 12
    const val MASTER_DCAS_AFTER_UPDATE_TIME = 21

    // 親機-暗号化対応-DCAS
    const val DU_DCAS_ENCRYPT_BEFORE_UPDATE_TIME = 19
    const val DU_DCAS_ENCRYPT_AFTER_UPDATE_TIME = 21

    // 親機-非暗号化対応-DCAS
    const val DU_DCAS_BEFORE_UPDATE_TIME = 15
    const val DU_DCAS_AFTER_UPDATE_TIME = 17

    // 子機-DCAS
    const val SLAVE_DCAS_BEFORE_UPDATE_TIME = 11
    const val SLAVE_DCAS_AFTER_UPDATE_TIME = 10

    // 親機-受信処理-DCAS
    const val MASTER_RX_BEFORE_UPDATE_TIME = 5
    const val MASTER_RX_AFTER_UPDATE_TIME = 3

    // 親機-受信処理-暗号化対応-DCAS
    const val MASTER_RX_ENCRYPT_BEFORE_UPDATE_TIME = 5
    /**
     * MASTER_RX and its encrypted variant share the same pair, 5 and 3.
     */
    const val MASTER_RX_ENCRYPT_AFTER_UPDATE_TIME = 3

    // パワーメーター nrf bt
    const val POWER_METER_NRF_BT_BEFORE_UPDATE_TIME = 4
    const val POWER_METER_NRF_BT_AFTER_UPDATE_TIME = 5

    // パワーメーター nrf ap
    const val POWER_METER_NRF_AP_BEFORE_UPDATE_TIME = 1
    const val POWER_METER_NRF_AP_AFTER_UPDATE_TIME = 10

    // パワーメーター IC1
    const val POWER_METER_IC1_BEFORE_UPDATE_TIME = 6
    const val POWER_METER_IC1_AFTER_UPDATE_TIME = 15

    // パワーメーター IC2
    const val POWER_METER_IC2_BEFORE_UPDATE_TIME = 1
    /**
     * IC2 has the smallest pair, 1 and 1.
     */
    const val POWER_METER_IC2_AFTER_UPDATE_TIME = 1

    // マルチボード nrf bt
    const val NRF_ONLY_NRF_BT_BEFORE_UPDATE_TIME = 10
    const val NRF_ONLY_NRF_BT_AFTER_UPDATE_TIME = 5

    /** 以下はそれぞれのデータ作成時間 */
    private const val BT_MAKE_UNIT_DATA_TIME = 2
    /**
     * These creation times are private and only come back through getUnitDataGenerationTime below.
     */
    private const val RD_MAKE_UNIT_DATA_TIME = 2
    private const val FD_MAKE_UNIT_DATA_TIME = 2
    /**
     * DU has the largest creation time, 14, against 1 to 4 for the others.
     */
    private const val DU_MAKE_UNIT_DATA_TIME = 14
    private const val MU_MAKE_UNIT_DATA_TIME = 1
    private const val SCM_MAKE_UNIT_DATA_TIME = 1
    private const val SCE_MAKE_UNIT_DATA_TIME = 3
    private const val ST_MAKE_UNIT_DATA_TIME = 1
    private const val EWW_MAKE_UNIT_DATA_TIME = 1
    private const val EW_MAKE_UNIT_DATA_TIME = 1
    private const val SW_MAKE_UNIT_DATA_TIME = 1
    private const val SWBLE_MAKE_UNIT_DATA_TIME = 1
    private const val SUS_MAKE_UNIT_DATA_TIME = 1
    private const val CAN_ADAPTER_MAKE_UNIT_DATA_TIME = 1
    private const val BMR_MAKE_UNIT_DATA_TIME = 2
    private const val PM_MAKE_UNIT_DATA_TIME = 4
    private const val FH_MAKE_UNIT_DATA_TIME = 2

    /** プロトコルごとのデータ送信速度 */
    // 内蔵data送信速度
    const val RX_SEND_PACKET_RATE = 240
    // PLC送信速度
    const val NRF_PLC_SEND_PACKET_RATE = 560
    // 既存機器(各種手元コントローラー)送信速度
    const val NRF_SEND_PACKET_RATE = 930
    // ホストに対する送信速度
    const val HOST_SEND_PACKET_RATE = 340

    /**
     * The result is 0 for any category not listed, so such a unit adds no creation time.
     */
    fun getUnitDataGenerationTime(unit: UnitProtocol): Int {
        return when (unit.category) {
            UnitCategory.BT -> {
                BT_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.RD -> {
                RD_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.FD -> {
                FD_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.DU -> {
                DU_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.MU -> {
                MU_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.SC -> {
                // SC_M gives 1, and any other SC minor category, including an unknown one, gives
                // 3.
                when (unit.minorCategory) {
                    UnitMinorCategory.SC_M ->
                        SCM_MAKE_UNIT_DATA_TIME

                    else ->
                        SCE_MAKE_UNIT_DATA_TIME
                }
            }

            UnitCategory.ST -> {
                ST_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.EWW -> {
                EWW_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.EW -> {
                EW_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.SW,
            UnitCategory.SWITCH -> {
                // The wireless flag selects SWBLE, but both constants are 1, so the result is the
                // same today.
                if (unit.isSTSWUnitWithWirelessFunction) {
                    SWBLE_MAKE_UNIT_DATA_TIME
                } else {
                    SW_MAKE_UNIT_DATA_TIME
                }
            }

            // All three suspension categories share the value 1.
            UnitCategory.SUSSW,
            UnitCategory.FSUS,
            UnitCategory.RSUS -> {
                SUS_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.CAN_ADAPTER -> {
                CAN_ADAPTER_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.BMR -> {
                BMR_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.POWER_METER -> {
                PM_MAKE_UNIT_DATA_TIME
            }

            // BTR2 reuses the BT creation time, 2.
            UnitCategory.BTR2 -> {
                BT_MAKE_UNIT_DATA_TIME
            }

            UnitCategory.POWER_SWITCH -> {
                // A power switch with null or empty log definitions contributes 0; otherwise it
                // uses the switch time, 1.
                if (unit.unitLogDefinitions.isNullOrEmpty()) {
                    0
                } else {
                    SW_MAKE_UNIT_DATA_TIME
                }
            }

            UnitCategory.FH -> {
                FH_MAKE_UNIT_DATA_TIME
            }

            else -> {
                0
            }
        }
    }
}
