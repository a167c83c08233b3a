package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

// Backup date as an "HHmm" number, or null when no date is available.
internal suspend fun createItemBackupTime(unitId: Byte): Long? =
    ScUnitDataLink.getBackupDate(unitId)?.format("HHmm")?.toLong()
