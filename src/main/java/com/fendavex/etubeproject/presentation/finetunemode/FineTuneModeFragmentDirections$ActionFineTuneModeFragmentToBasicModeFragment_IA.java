/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.fendavex.etubeproject.presentation.finetunemode;

public final class FineTuneModeFragmentDirections$ActionFineTuneModeFragmentToBasicModeFragment_IA
    {

}
