package com.fendavex.etubeproject.presentation.customizescew;

/**
 * Empty marker type used only to reach the private constructor of
 * CustomizeSCEWFragmentArgs from its Builder.
 */
public final class CustomizeSCEWFragmentArgs_IA {}
