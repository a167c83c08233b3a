/*
 * Declares an empty public final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.shiftmode;

public final class ShiftModeFragmentArgs_IA {
}
