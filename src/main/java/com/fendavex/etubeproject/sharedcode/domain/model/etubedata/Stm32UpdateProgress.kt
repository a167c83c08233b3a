package com.fendavex.etubeproject.sharedcode.domain.model.etubedata

/**
 * Progress of a firmware write through a slave CPU (STM32/Renesas). Writers report the state's
 * ordinal as the byte count of an updateProgress call whose packet time is -1.
 */
class Stm32UpdateProgress {
    enum class State {
        SEND_DATA,
        FLASH_WRITING,
        FLASH_WRIT_FINISHING,
        FINISH,
        ERROR;

        companion object {
            /**
             * The state whose ordinal is value, or null.
             */
            fun fromValue(value: Int): State? = values().getOrNull(value)
        }
    }
}
