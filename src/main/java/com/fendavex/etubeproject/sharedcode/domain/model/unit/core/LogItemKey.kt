/*
 * Requires each implementer to expose a single string key.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

interface LogItemKey {
    val key: String
}
