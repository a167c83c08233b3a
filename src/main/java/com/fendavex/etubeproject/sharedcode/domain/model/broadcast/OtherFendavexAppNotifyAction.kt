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
         * Whether the app is in a process that must keep its link (a restoration, an update, a zero
         * offset): it then answers another app's announcement with its own state instead of letting
         * go.
         */
        fun shouldPreferredProcess(value: Int): Boolean {
            val action = fromValueOrNull(value) ?: return false
            return action != NO_PRIOR && action != PRIOR_CYCLIST
        }

        /**
         * Whether another app announcing this state takes the link. The app hears its own broadcasts
         * too, each with the state it has just stored, and cannot tell them from another app's, so
         * only a state it never announces itself does.
         */
        fun shouldDisconnect(value: Int): Boolean = fromValueOrNull(value) == null
    }
}
