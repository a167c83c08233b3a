package com.fendavex.etubeproject.presentation.connectionentry;

/**
 * Declares no fields, methods or constructors, and holds no state.
 */
public final class ConnectionEntryFragmentDirections$ActionConnectionEntryFragmentToBikeConnectingDialogFragment_IA {
}
