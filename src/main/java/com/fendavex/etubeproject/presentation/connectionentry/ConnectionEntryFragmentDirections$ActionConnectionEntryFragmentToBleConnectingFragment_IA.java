package com.fendavex.etubeproject.presentation.connectionentry;

/**
 * Empty final class with no members; it cannot be subclassed.
 */
public final class ConnectionEntryFragmentDirections$ActionConnectionEntryFragmentToBleConnectingFragment_IA {
}
