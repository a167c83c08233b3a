package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * One shared loader instance, created once for all callers in this package.
 */
val fhErrorLogLoader: FHErrorLogLoader = FHErrorLogLoader()
