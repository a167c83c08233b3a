/*
 * Declares an empty final class with no members; it cannot be subclassed.
 */
package com.fendavex.etubeproject.presentation.home;

public final class HomeFragmentDirections$ActionHomeFragmentToFineTuneModeFragment_IA {

}
