package com.fendavex.etubeproject.sharedcode.domain.model.dcasw

/**
 * DCASW 情報の受信が完了したときに、実行されるリスナー。
 * ジャンル毎の実装はこのリスナーでインジェクションされる。
 */
interface DcasWInformationReceiverListener {

    /**
     * 受信したパラメータでシフト2の検証を行う。
     *
     * @param params パラメータ
     * @return 検証結果 (既定では false)
     */
    suspend fun onShift2Verify(params: ByteArray): Boolean = false

    /**
     * 受信した情報をジャンルへ提供する。
     *
     * @param params パラメータ
     */
    suspend fun onReceive(params: ByteArray?) {}

    /**
     * スイッチの押下を受信する
     */
    fun onReceivePress() {}

    /**
     * 読み込み結果を受信する。
     *
     * @param result 読み込み結果
     */
    suspend fun onReceiveReadResult(result: DcasWSwitchPressResult) {}

    /**
     * リリースを受信する
     *
     * @param params パラメータ
     * @param shift2StepPressValue スイッチの押下値
     */
    suspend fun onReceiveRelease(params: ByteArray?, shift2StepPressValue: Byte?) {}

    /**
     * データの書き込みレスポンスを受信する。
     * @param pairingField Pairingフィールド
     * @param params パラメータ 全体
     */
    suspend fun onReceiveWriteResponse(pairingField: Byte?, params: ByteArray?) {}

}
