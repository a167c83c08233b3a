/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.fendavex.etubeproject.presentation.biketop;

public final class BikeTopFragmentDirections$ActionBikeTopFragmentToCustomizeAssistProfilePresetFragment_IA {
}
