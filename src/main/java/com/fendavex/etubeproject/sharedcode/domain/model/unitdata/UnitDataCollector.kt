/*
 * Top-level mutable settings shared by the unit data collection code.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata

var isCollectingUnitData: Boolean = false
var unitDataCollectorRetryCount: Int = 2
var unitDataCollectorTimeout: Int = 100
