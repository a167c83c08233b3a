package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

/**
 * Result of a synchronized shift setting.
 */
class SynchronizedShiftSettingResult(var isUp: Boolean, val items: List<SynchroItem>)
