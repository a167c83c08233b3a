/*
 * Empty final class with no fields, methods or constructors, holding no state.
 */
package com.fendavex.etubeproject.presentation.maintenancerdadjustselector;

public final class MaintenanceRDAdjustSelectorFragmentArgs_IA {
}
