/*
 * Empty final class with no members, holding no state or behaviour.
 */
package com.fendavex.etubeproject.presentation.maintenancerotationcrank;

public final class MaintenanceRotationCrankFragmentArgs_IA {
}
