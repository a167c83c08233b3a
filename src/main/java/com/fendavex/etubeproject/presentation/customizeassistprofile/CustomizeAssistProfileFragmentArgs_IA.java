/*
 * Empty final class in this package that declares no fields or methods.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofile;

public final class CustomizeAssistProfileFragmentArgs_IA {

}
