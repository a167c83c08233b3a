/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofile;

public final class CustomizeAssistProfileFragmentDirections$ActionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment_IA {
}
