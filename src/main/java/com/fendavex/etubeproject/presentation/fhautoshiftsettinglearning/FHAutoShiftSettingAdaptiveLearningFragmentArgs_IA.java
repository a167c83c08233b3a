/*
 * An empty final class with no fields, methods or state.
 */
package com.fendavex.etubeproject.presentation.fhautoshiftsettinglearning;

public final class FHAutoShiftSettingAdaptiveLearningFragmentArgs_IA {
}
