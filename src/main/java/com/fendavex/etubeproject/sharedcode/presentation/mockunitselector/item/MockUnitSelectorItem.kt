/*
 * Marker interface with no members, implemented by the deselect entry and the unit-group entry of
 * the mock unit selector.
 */
package com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item

interface MockUnitSelectorItem
