/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.fendavex.etubeproject.presentation.customizeassistpresetprofile;

public final class CustomizeAssistProfilePresetFragmentDirections$ActionCustomizeAssistProfilePresetFragmentToBasicModeFragment_IA {
}
