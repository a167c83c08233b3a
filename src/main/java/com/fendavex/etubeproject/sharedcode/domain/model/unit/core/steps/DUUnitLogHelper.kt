package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * DU製造番号一時保持
 */
private lateinit var duUnitLogHelperTmpProductSerialNo: ByteArray
