/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.fendavex.etubeproject.presentation.displaycontentscustomizetop;

public final class DisplayContentsCustomizeTopFragmentArgs_IA {
}
