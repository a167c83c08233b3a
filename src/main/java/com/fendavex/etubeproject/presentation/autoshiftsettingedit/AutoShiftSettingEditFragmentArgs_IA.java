/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit;

public final class AutoShiftSettingEditFragmentArgs_IA {
}
