/*
 * Holds four broadcast channels, each buffering 50 × 200 = 10,000 items, which carry Notification,
 * Int, BikeConnectionState and Boolean values to every open subscription. Only the notification
 * channel has a posting helper here. The other three are public fields that callers send to and
 * subscribe on directly.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.notification

import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.notification.Notification
import com.fendavex.etubeproject.sharedcode.domain.notification.NotificationType
import kotlinx.coroutines.channels.BroadcastChannel

class NotificationCenter {
    /**
     * 通知中心
     *
     */
    val notificationChannel: BroadcastChannel<Notification> = BroadcastChannel(50.times(200))

    /**
     * 電池残量
     *
     */
    val batteryResidualChannel: BroadcastChannel<Int> = BroadcastChannel(50.times(200))

    /**
     * 車況標題
     *
     */
    val batteryUIStatusChannel: BroadcastChannel<BikeConnectionState> = BroadcastChannel(50.times(200))

    /**
    * 同步資料任務監測
    *
    */
    val applyTaskChannel: BroadcastChannel<Boolean> = BroadcastChannel(50.times(200))

    /**
     * 發布通知
     */
    fun postNotification(
        type: NotificationType,
        userInfo: Any? = null
    ) {
        // Wraps the type and optional payload in a Notification. trySend returns at once instead
        // of suspending, so this can be called from ordinary, non-suspending code.
        notificationChannel.trySend(Notification(type, userInfo))
    }

}
