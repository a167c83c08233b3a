/*
 * Wraps a java.io.File built from a path string, so callers work only with CommonFile, and the
 * navigation methods return new CommonFile instances. Each instance holds one File made at
 * construction. Every member queries the file system at call time, except freeSpace. The read and
 * write methods log START, do the I/O, then log SUCCESS, or log FAILED before rethrowing, all
 * tagged with filePath.
 */
package com.fendavex.etubeproject.sharedcode.common

import com.fendavex.etubeproject.sharedcode.domain.model.log.FileLog
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import java.io.File

class CommonFile(val filePath: String) {

    companion object {
        fun createTempFile(prefix: String, suffix: String): CommonFile {
            // Creates the empty file on disk in the default temporary directory; a prefix shorter
            // than three characters makes it throw IllegalArgumentException.
            val tempFile = File.createTempFile(prefix, suffix)
            return CommonFile(filePath = tempFile.absolutePath)
        }
    }

    private val file = File(filePath)

    /**
     * Captured once when the object is built, so later changes on the volume are not reflected; it
     * is 0 if the path names no partition.
     */
    val freeSpace = file.freeSpace

    fun copyTo(file: CommonFile) {
        // Copies a single file without overwriting: an existing target throws, and a source
        // directory produces only an empty directory at the target.
        this.file.copyTo(File(file.absolutePath))
    }

    fun create(): Boolean {
        return file.createNewFile()
    }

    fun delete(): Boolean {
        // Removes a directory together with all its contents; returns false if any entry could not
        // be deleted, which may leave part of the tree in place.
        return file.deleteRecursively()
    }

    fun exists(): Boolean {
        return file.exists()
    }

    val absolutePath: String
        get() {
            return file.absolutePath
        }

    val lastModified: Long
        get() {
            return file.lastModified()
        }

    val name: String get() = file.name;

    val parentFile: CommonFile
        get() {
            // Needs a path with a parent component; otherwise file.parent is null and the non-null
            // constructor parameter throws.
            return CommonFile(file.parent)
        }

    fun isDirectory(): Boolean {
        return file.isDirectory
    }

    fun length(): Long {
        return file.length()
    }

    fun listFiles(): List<CommonFile> {
        // File.listFiles returns null for a non-directory or an I/O error, and that null becomes
        // an empty list, so an empty directory and a failure look alike.
        return file.listFiles()?.map {
            CommonFile(it.absolutePath)
        } ?: emptyList()
    }

    fun listFiles(filter: (CommonFile) -> Boolean): List<CommonFile> {
        return listFiles().filter(filter)
    }

    fun mkdir(): Boolean {
        return file.mkdir()
    }

    fun mkdirs(): Boolean {
        return file.mkdirs()
    }

    /**
     * Copies this file, or a directory with all its contents, over any existing target, then
     * deletes this path recursively; if the copy throws, the source is kept.
     */
    fun moveTo(file: CommonFile) {
        this.file.copyRecursively(File(file.absolutePath), overwrite = true)
        delete()
    }

    fun readBytes(): ByteArray {
        // Logs START before reading and SUCCESS after. Any exception is logged as FAILED and
        // rethrown unchanged, so callers still see it.
        return try {
            Log.generateFileLog(fileState = FileLog.State.START, fileOperation = FileLog.Operation.LOAD, fileUri = filePath)
            val bytes = file.readBytes()
            Log.generateFileLog(fileState = FileLog.State.SUCCESS, fileOperation = FileLog.Operation.LOAD, fileUri = filePath)
            bytes
        } catch (ex: Exception) {
            Log.generateFileLog(fileState = FileLog.State.FAILED, fileOperation = FileLog.Operation.LOAD, fileUri = filePath)
            throw ex
        }
    }

    fun readText(): String {
        return try {
            Log.generateFileLog(fileState = FileLog.State.START, fileOperation = FileLog.Operation.LOAD, fileUri = filePath)
            val text = file.readText()
            Log.generateFileLog(fileState = FileLog.State.SUCCESS, fileOperation = FileLog.Operation.LOAD, fileUri = filePath)
            text
        } catch (ex: Exception) {
            Log.generateFileLog(fileState = FileLog.State.FAILED, fileOperation = FileLog.Operation.LOAD, fileUri = filePath)
            throw ex
        }
    }

    fun writeBytes(array: ByteArray) {
        // Replaces any existing content and logs SAVE in the same way that readBytes logs LOAD.
        return try {
            Log.generateFileLog(fileState = FileLog.State.START, fileOperation = FileLog.Operation.SAVE, fileUri = filePath)

            file.writeBytes(array)

            Log.generateFileLog(fileState = FileLog.State.SUCCESS, fileOperation = FileLog.Operation.SAVE, fileUri = filePath)
        } catch (ex: Exception) {
            Log.generateFileLog(fileState = FileLog.State.FAILED, fileOperation = FileLog.Operation.SAVE, fileUri = filePath)
            throw ex
        }
    }

    fun writeText(text: String) {
        return try {
            Log.generateFileLog(fileState = FileLog.State.START, fileOperation = FileLog.Operation.SAVE, fileUri = filePath)
            // Encodes as UTF-8, the Kotlin default, which matches readText.
            file.writeText(text = text)
            Log.generateFileLog(fileState = FileLog.State.SUCCESS, fileOperation = FileLog.Operation.SAVE, fileUri = filePath)
        } catch (ex: Exception) {
            Log.generateFileLog(fileState = FileLog.State.FAILED, fileOperation = FileLog.Operation.SAVE, fileUri = filePath)
            throw ex
        }
    }

}

/**
 * The file or directory named fileName inside directoryPath.
 */
fun makeCommonFile(directoryPath: String, fileName: String): CommonFile =
    CommonFile(File(directoryPath, fileName).path)
