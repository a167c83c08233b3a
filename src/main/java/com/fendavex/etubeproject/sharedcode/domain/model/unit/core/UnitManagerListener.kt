/*
 * Callback for code that has to react once the list of units has been updated.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

interface UnitManagerListener {
    fun unitListUpdated()
}
