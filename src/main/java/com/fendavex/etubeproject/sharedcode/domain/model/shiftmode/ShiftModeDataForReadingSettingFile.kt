/*
 * Pairs a list of section names with lists of strings stored by key.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shiftmode

class ShiftModeDataForReadingSettingFile(
    val sectionList: List<String>,
    val keyMap: Map<String, List<String>>
)
