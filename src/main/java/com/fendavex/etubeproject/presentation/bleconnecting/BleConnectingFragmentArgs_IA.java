/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.fendavex.etubeproject.presentation.bleconnecting;

public final class BleConnectingFragmentArgs_IA {
}
