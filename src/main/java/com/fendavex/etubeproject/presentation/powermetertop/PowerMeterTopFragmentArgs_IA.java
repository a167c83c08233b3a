/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.powermetertop;

public final class PowerMeterTopFragmentArgs_IA {
}
