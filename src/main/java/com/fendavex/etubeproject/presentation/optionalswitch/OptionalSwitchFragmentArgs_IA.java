/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.optionalswitch;

public final class OptionalSwitchFragmentArgs_IA {
}
