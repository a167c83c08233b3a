package com.fendavex.etubeproject.sharedcode.domain.model.broadcast

/**
 * State this app announces to the maker's other apps on the phone, so that only one of them keeps
 * the bike's Bluetooth link. The value travels in the broadcast.
 */
enum class OtherFendavexAppNotifyAction(val value: Int) {
    NO_PRIOR(0),
    PRIOR_CYCLIST(1),
    WITHIN_ETUBE(2),
    START_UPDATE(3),
    START_ZERO_OFFSET(4);

    companion object {
        fun fromValueOrNull(value: Int): OtherFendavexAppNotifyAction? = values().firstOrNull { it.value == value }

        /**
         * Whether an app in this state takes precedence over the others: every known state except
         * NO_PRIOR.
         */
        fun shouldPreferredProcess(value: Int): Boolean {
            val action = fromValueOrNull(value) ?: return false
            return action != NO_PRIOR
        }

        /**
         * Whether another app announcing this state wants the link, so this app lets go of it: an
         * app starting to connect. The app hears its own broadcasts too, so the states it announces
         * while it works on its own link (an update, a zero offset, a restoration) are not among them.
         */
        fun shouldDisconnect(value: Int): Boolean = value == PRIOR_CYCLIST.value
    }
}
