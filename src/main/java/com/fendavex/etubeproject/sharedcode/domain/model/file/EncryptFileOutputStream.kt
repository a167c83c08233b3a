/*
 * Subtype of CommonFileOutputStream that declares no members of its own.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.file

interface EncryptFileOutputStream : CommonFileOutputStream
