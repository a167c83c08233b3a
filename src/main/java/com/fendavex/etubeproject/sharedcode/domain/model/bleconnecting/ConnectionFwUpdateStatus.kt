/*
 * Six connection-time firmware outcomes; isSuccess accepts only the repair success.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * 接続中に行ったファームウェア更新・復旧の結果
 */
enum class ConnectionFwUpdateStatus {
    // ユニットの復旧に成功した
    UNIT_REPAIR_SUCCESS,
    // ユニットの復旧に失敗した
    UNIT_REPAIR_ERROR,
    UPDATE_UPDATING,
    UPDATE_NEEDED,
    UNAVAILABLE,
    NOT_UPDATED;

    /**
     * NOT_UPDATED and UNIT_REPAIR_ERROR both read false here.
     */
    val isSuccess: Boolean
        get() = this == UNIT_REPAIR_SUCCESS
}
