/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.basicmode;

public final class BasicModeFragmentArgs_IA {
}
