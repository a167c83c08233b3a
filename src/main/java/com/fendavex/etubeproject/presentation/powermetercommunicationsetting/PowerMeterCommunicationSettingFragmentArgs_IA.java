/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.powermetercommunicationsetting;

public final class PowerMeterCommunicationSettingFragmentArgs_IA {}
