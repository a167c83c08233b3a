/*
 * Empty final class with no fields, constructors or methods.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting;

public final class SynchronizedShiftSettingFragmentDirections$ActionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment_IA {
}
