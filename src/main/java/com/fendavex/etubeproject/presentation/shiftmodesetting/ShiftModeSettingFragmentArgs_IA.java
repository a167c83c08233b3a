/*
 * Declares an empty final class with no members or behaviour.
 */
package com.fendavex.etubeproject.presentation.shiftmodesetting;

public final class ShiftModeSettingFragmentArgs_IA {
}
