/*
 * Pairs a firmware file spec with a timeout for the update state.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class WirelessChipFirmwareSpec(var fileSpec: FirmwareFileSpec,
                               var updateStateTimeout: Int)
