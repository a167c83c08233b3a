/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.finetunemode;

public final class FineTuneModeFragmentArgs_IA {
}
