/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.copyassistprestprofile;

public final class CopyAssistPresetProfileFragmentArgs_IA {
}
