/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendavex.etubeproject.presentation.unsupportedforcevectorpowermetercommunicationsetting;

public final class UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs_IA {
}
