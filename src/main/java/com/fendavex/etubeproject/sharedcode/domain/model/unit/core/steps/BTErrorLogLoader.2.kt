package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Top-level instance shared by every caller that refers to btErrorLogLoader.
 */
val btErrorLogLoader: BTErrorLogLoader = BTErrorLogLoader()
