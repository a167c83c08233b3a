/*
 * Declares an empty final class with no members, suppressing all warnings.
 */
package com.fendavex.etubeproject.presentation.writesettingsfileselect;

@SuppressWarnings("all")
public final class WriteSettingsFileSelectFragmentDirections$ActionWriteSettingsFileSelectFragmentToWriteSettingsFragment_IA {
}
