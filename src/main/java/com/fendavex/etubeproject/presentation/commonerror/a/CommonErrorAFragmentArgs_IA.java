/*
 * Declares an empty final class that has no members.
 */
package com.fendavex.etubeproject.presentation.commonerror.a;

public final class CommonErrorAFragmentArgs_IA {
}
