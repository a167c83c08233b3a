/*
 * Maps a content URI's path onto an asset path and opens that asset through AssetManager. The MIME
 * type is inferred from the file extension. Every table operation is a no-op, so the provider only
 * serves reads.
 */
package com.fendavex.etubeproject.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Serves the files bundled in assets read-only, so other apps (a PDF viewer) can open them by
 * content URI: content://<authority>/<asset path>.
 */
class AssetsFileProvider : ContentProvider() {
    companion object {
        const val AUTHORITY = "com.fendavex.etubeproject.assets"
        /**
         * The root URI; appending an asset path gives the URI for that file.
         */
        val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY")
    }

    override fun onCreate(): Boolean = true

    /**
     * The mode is ignored, and openFd only ever gives a read descriptor.
     */
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        val path = uri.pathSegments.joinToString("/")
        return try {
            // openFd only works on assets that are stored uncompressed; a compressed asset throws
            // and is reported as not found.
            context?.assets?.openFd(path)
        } catch (e: IOException) {
            // Callers of a content provider expect FileNotFoundException when a file is missing,
            // so the error is rethrown as one.
            throw FileNotFoundException("$uri: ${e.message}")
        }
    }

    override fun getType(uri: Uri): String? {
        // For example, ".../guide.pdf" gives "application/pdf"; an unknown extension gives null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * There is no table behind this provider, so queries return no cursor.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * Nothing is ever deleted or updated, so these always report 0 rows.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}
