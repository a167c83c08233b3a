/*
 * Pairs a parsed revision number with an optional file path.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service

data class RevisionAndFilePath(val revision: Int = 0, val filePath: String? = null)
