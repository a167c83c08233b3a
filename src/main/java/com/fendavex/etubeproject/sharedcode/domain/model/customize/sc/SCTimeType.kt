package com.fendavex.etubeproject.sharedcode.domain.model.customize.sc

/**
 * How a cycle computer's clock is set; PC takes the time from the phone.
 */
enum class SCTimeType {
    PC;
}
