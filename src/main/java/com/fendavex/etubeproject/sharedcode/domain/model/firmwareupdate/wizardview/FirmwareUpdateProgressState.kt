package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview

/**
 * 1ユニットのファームウェア更新の進捗状態
 */
enum class FirmwareUpdateProgressState {
    NOT_STARTED,
    // D-CAS 書き込み（2回目の書き込みは DCAS_WRITE2）
    DCAS_WRITE,
    DCAS_WRITE2,
    // Renesas 書き込み前後の待ちと書き込み
    RENESAS_BEFORE_WRITE,
    RENESAS_WRITE,
    RENESAS_AFTER_WRITE,
    // MSP の IC1 / IC2 書き込み
    MSP_IC1_WRITE,
    MSP_IC2_WRITE,
    // nRF 書き込み（PLC 経由は NRF_PLC_WRITE）
    NRF_WRITE,
    NRF_PLC_WRITE,
    // Plug and Play のリトライ
    PNP_RETRY_SEND,
    PNP_RETRY_GET_SLOT_NO,
    PNP_RETRY_GET_MODEL_NO,
    // 更新後の再起動待ち
    SLEEP_AFTER_UPDATE,
    COMPLETED;

    /**
     * True from the start of the update until it completes.
     */
    val isRunning: Boolean
        get() = this != NOT_STARTED && this != COMPLETED
}
