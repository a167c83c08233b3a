package com.fendavex.etubeproject.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {
    private val PNG_SIGNATURE = byteArrayOf(
        0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A
    )

    /**
     * True when the content at uri starts with the PNG signature. Throws IOException when it
     * cannot be read.
     */
    @Throws(IOException::class)
    fun isPngFile(context: Context, uri: Uri): Boolean {
        val stream = context.contentResolver.openInputStream(uri)
            ?: throw IOException("cannot open $uri")
        val head = stream.use { input ->
            val buffer = ByteArray(PNG_SIGNATURE.size)
            var read = 0
            while (read < buffer.size) {
                val count = input.read(buffer, read, buffer.size - read)
                if (count < 0) break
                read += count
            }
            buffer.copyOf(read)
        }
        return head.contentEquals(PNG_SIGNATURE)
    }

    /**
     * Decodes the image at uri and writes it to outFile as a JPEG. Throws IOException when it
     * cannot be read, decoded or written.
     */
    @Throws(IOException::class)
    fun convertPngToJpeg(context: Context, uri: Uri, outFile: File) {
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it)
        } ?: throw IOException("cannot decode $uri")
        FileOutputStream(outFile).use {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)) {
                throw IOException("cannot write $outFile")
            }
        }
    }
}
