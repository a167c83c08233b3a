package com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor

/**
 * Display time in seconds (DispTime 5sec:5 10sec:10 15sec:15 30sec:30 60sec:60 120sec:120 300sec:300).
 */
enum class DisplayTime(val value: Int) {
    S5(5),
    S10(10),
    S15(15),
    S30(30),
    S60(60),
    S120(120),
    S300(300),
    INVALID(0xFF);

    companion object {
        fun default(): DisplayTime = S10

        /**
         * Unknown values give INVALID.
         */
        fun fromValue(value: Int): DisplayTime = values().firstOrNull { it.value == value } ?: INVALID
    }
}
