/*
 * Empty final class with no fields, methods or constructors, holding no state.
 */
package com.fendavex.etubeproject.presentation.maintenancefdstart;

public final class MaintenanceFDStartFragmentArgs_IA {
}
