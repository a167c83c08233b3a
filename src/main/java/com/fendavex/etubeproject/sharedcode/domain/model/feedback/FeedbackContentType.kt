/*
 * Feedback content choices, each with a fixed number and a localized label.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.localization

/**
 * フィードバックの内容。value を送信する。
 */
enum class FeedbackContentType(val value: Int) {
    /**
     * The numbers run 1 to 6 in declaration order, so changing one changes what is recorded for
     * that choice.
     */
    NO_DATA_DISPLAY(1),
    FORCED_TERMINATION(2),
    SLOW_RUNNING(3),
    HARD_TO_SEE(4),
    UNABLE_TO_CONNECT(5),
    NO_EXPECTED_FEATURES(6);

    /**
     * The text is read from localization on each access, so it follows the current language.
     */
    val text: String
        get() = when (this) {
            NO_DATA_DISPLAY -> localization.noDataDisplayMessage
            FORCED_TERMINATION -> localization.forcedTerminationMessage
            SLOW_RUNNING -> localization.slowRunningMessage
            HARD_TO_SEE -> localization.hardToSeeMessage
            UNABLE_TO_CONNECT -> localization.unableToConnectMessage
            NO_EXPECTED_FEATURES -> localization.noExpectedFeaturesMessage
        }
}
