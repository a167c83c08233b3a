/*
 * Holds a CommonFile and, when invoked, hands it with a multipart builder to
 * ETubeDBApi.appendFilePart.
 */
package com.fendavex.etubeproject.sharedcode.api

import com.fendavex.etubeproject.sharedcode.common.CommonFile

class ETubeDBApiFilePartAppender(val file: CommonFile) : (MultiPartContent.Builder) -> Any? {

    override fun invoke(builder: MultiPartContent.Builder): Any? {
        return ETubeDBApi.appendFilePart(file, builder)
    }
}
