/*
 * Turns power-meter connection steps into analytics task names taken from the constants
 * themselves.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsConnectionTaskType

/**
 * パワーメーター接続の処理（解析イベントに送る）
 */
enum class PowerMeterConnectionTaskType : FirebaseAnalyticsConnectionTaskType {
    START_PM_CONNECTION_CHECK,
    PM_CONNECT_AFTER;

    /**
     * For example, PM_CONNECT_AFTER sends "PM_CONNECT_AFTER", so renaming a constant changes the
     * sent name.
     */
    override val taskName: String
        get() = name
}
