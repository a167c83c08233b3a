/*
 * Implemented by mock units so that makeUnit can hand them an UpdateFirmwareFileSet.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mock

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet

interface MockUnitInterface {
  var updateFirmwareFileSet: UpdateFirmwareFileSet?
}
