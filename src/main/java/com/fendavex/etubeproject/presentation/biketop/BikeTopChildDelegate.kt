/*
 * Deprecated callback interface for telling child fragments about bike events; implementers must
 * handle connection-state changes, while the firmware-updated and bike-connected callbacks default
 * to doing nothing.
 */
package com.fendavex.etubeproject.presentation.biketop

import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState

/**
 * 子 Fragment への通信用インターフェイス（非推奨）
 *
 * このクラスは非推奨です。代わりに [com.fendavex.etubeproject.presentation.biketop.BikeTopListener] を使用してください。
 */
@Deprecated("このクラスは非推奨です。代わりに BikeTopListener を使用してください。")
interface BikeTopChildDelegate {

    fun bikeTopChildDelegateOnChangeBikeConnectionState(state: BikeConnectionState)

    fun bikeTopChildDelegateOnFirmwareUpdated() {}

    fun bikeTopChildDelegateOnBikeConnected() {}

}
