/*
 * Extends CustomizeSpec with switch settings: duplicate buttons allowed by default, no support
 * conditions, null key.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class SwitchCustomizeSpec(
    var isAllowDuplicatedButtonSettings: Boolean = true,
    var supportConditions: List<Pair<Byte, String>> = listOf(),
    var key: String? = null
) : CustomizeSpec()
