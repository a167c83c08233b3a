/*
 * Declares an empty final class; it has no members to call.
 */
package com.fendavex.etubeproject.presentation.customizescew;

public final class CustomizeSCEWFragmentDirections$ActionCustomizeSCEWFragmentToHelpDetailFragment_IA {
}
