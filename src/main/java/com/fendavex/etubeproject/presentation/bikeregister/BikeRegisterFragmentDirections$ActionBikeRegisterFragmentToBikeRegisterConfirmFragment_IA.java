/*
 * Empty marker type whose only use here is as an always-null extra argument that selects a
 * package-private constructor.
 */
package com.fendavex.etubeproject.presentation.bikeregister;

public final class BikeRegisterFragmentDirections$ActionBikeRegisterFragmentToBikeRegisterConfirmFragment_IA
{
}
