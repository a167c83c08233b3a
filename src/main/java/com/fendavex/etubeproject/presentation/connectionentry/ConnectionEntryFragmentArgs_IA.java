/*
 * Declares an empty, final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.connectionentry;

public final class ConnectionEntryFragmentArgs_IA {
}
