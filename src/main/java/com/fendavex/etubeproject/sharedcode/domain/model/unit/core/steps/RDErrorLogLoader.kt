package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Exposed to JavaScript under this name as one shared instance.
 */
@JsName("rdErrorLogLoader")
public val rdErrorLogLoader = RDErrorLogLoader()
