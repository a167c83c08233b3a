/*
 * Declares an empty final class; nothing in it holds data or behavior.
 */
package com.fendavex.etubeproject.presentation.shiftmode;

public final class ShiftModeFragmentDirections$ActionShiftModeFragmentToSynchronizedShiftSettingFragment_IA {
}
