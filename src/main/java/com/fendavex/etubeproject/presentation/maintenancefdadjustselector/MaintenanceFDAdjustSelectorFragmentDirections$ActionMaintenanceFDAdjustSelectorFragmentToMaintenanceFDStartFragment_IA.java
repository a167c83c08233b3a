/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.fendavex.etubeproject.presentation.maintenancefdadjustselector;

public final class MaintenanceFDAdjustSelectorFragmentDirections$ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment_IA {
}
