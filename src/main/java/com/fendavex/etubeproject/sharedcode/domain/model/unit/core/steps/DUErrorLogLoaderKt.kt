/*
 * Exposes one top-level DUErrorLogLoader instance that any caller can reach.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

val duErrorLogLoader = DUErrorLogLoader()
