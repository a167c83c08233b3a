/*
 * Declares an empty final class with no members or behavior.
 */
package com.fendavex.etubeproject.presentation.customizestepsinteractive;

public final class CustomizeStepsInteractiveFragmentArgs_IA {
}
