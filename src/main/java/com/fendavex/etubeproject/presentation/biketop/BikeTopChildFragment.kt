package com.fendavex.etubeproject.presentation.biketop

/**
 * 子 Fragment への通信用インターフェイス
 */
interface BikeTopChildFragment {

    /**
     * 子 Fragment が Resume された時
     */
    fun onBikeTopChildResume()

    /**
     * 子 Fragment の状態が変化した時
     */
    fun onBikeTopChildStateChanged() {

    }

    /**
     * 登録完了メッセージが閉じられた時
     */
    fun onBikeTopChildRegistrationCompletionViewClosed() {

    }

    /**
     * バイクが接続された時
     */
    fun onBikeTopChildBikeConnected() {

    }

}
