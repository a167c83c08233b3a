/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.commonerror.free;

public final class CommonErrorFreeFragmentArgs_IA {
}
