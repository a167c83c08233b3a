/*
 * Writes text to a file through a FileOutputStream that is opened in the constructor and
 * overwrites the file unless append is true. Text is written and flushed only while the shared log
 * writer reports it is running; any other text is silently dropped. close flushes and then
 * releases the stream.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.file

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import java.io.FileOutputStream

class CommonFileOutputStreamImpl(file: CommonFile, append: Boolean = false) : CommonFileOutputStream {

    private val stream = FileOutputStream(file.absolutePath, append)

    override fun writeText(text: String) {
        if (deps.logWriter.isRunning) {
            stream.write(text.toByteArray())
            stream.flush()
        }
    }

    override fun close() {
        stream.flush()
        stream.close()
    }

}
