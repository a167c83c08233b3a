/*
 * Empty final class with no fields, methods or constructors, holding no state.
 */
package com.fendavex.etubeproject.presentation.maintenancefdadjustselector;

public final class MaintenanceFDAdjustSelectorFragmentArgs_IA {
}
