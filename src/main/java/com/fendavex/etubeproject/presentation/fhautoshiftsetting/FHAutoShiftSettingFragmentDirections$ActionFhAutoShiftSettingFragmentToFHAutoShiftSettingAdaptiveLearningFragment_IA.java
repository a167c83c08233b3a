/*
 * An empty final class with no fields, methods or state.
 */
package com.fendavex.etubeproject.presentation.fhautoshiftsetting;

public final class FHAutoShiftSettingFragmentDirections$ActionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment_IA {
}
