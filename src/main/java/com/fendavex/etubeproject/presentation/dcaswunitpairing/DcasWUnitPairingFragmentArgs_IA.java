/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.dcaswunitpairing;

public final class DcasWUnitPairingFragmentArgs_IA {
}
