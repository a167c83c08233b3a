/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofileedit;

public final class CustomizeAssistProfileEditFragmentArgs_IA {
}
