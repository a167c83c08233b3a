/*
 * Extends CustomizeSpec with a settable maxModeCount, which defaults to 2.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class SuspensionCustomizeSpec(
    var maxModeCount: Int = 2
) : CustomizeSpec()
