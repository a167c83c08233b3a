/*
 * Factory that opens a CommonFileOutputStream on a CommonFile, with the caller choosing whether to
 * append.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.file

import com.fendavex.etubeproject.sharedcode.common.CommonFile

interface CommonFileMaker {
    fun makeFileOutputStream(file: CommonFile, append: Boolean): CommonFileOutputStream
}
