/*
 * Implements CommonFileMaker by handing each request to a new CommonFileOutputStreamImpl for the
 * given file.
 */
package com.fendavex.etubeproject.domain.model.file

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.file.CommonFileMaker
import com.fendavex.etubeproject.sharedcode.domain.model.file.CommonFileOutputStream
import com.fendavex.etubeproject.sharedcode.domain.model.file.CommonFileOutputStreamImpl

class CommonFileMakerImpl : CommonFileMaker {
    /**
     * The append flag is passed through unchanged, and each call creates a separate stream object.
     */
    override fun makeFileOutputStream(file: CommonFile, append: Boolean): CommonFileOutputStream {
        return CommonFileOutputStreamImpl(file, append)
    }

}
