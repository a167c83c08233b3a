/*
 * Finds a Uri's file name to get its extension, and opens the Uri as an input stream through the
 * ContentResolver.
 */
package com.fendavex.etubeproject.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

fun Uri.getFileExtension(context: Context): String? {
    getFileName(context, this)?.let {
        // Only the last dot counts: 'a.tar.gz' gives 'gz', and a name without a dot gives null.
        val extStartIndex = it.lastIndexOf(".")
        if (extStartIndex != -1) {
            return it.substring(extStartIndex + 1)
        }
    }
    return null
}

private fun getFileName(context: Context, uri: Uri): String? {
    val scheme = uri.scheme ?: return null
    // file: URIs take the name from their path, while content: URIs ask the provider for its
    // display name.
    return when {
        scheme == ContentResolver.SCHEME_FILE -> File(uri.path ?: return null).name
        scheme.equals(ContentResolver.SCHEME_CONTENT) -> {
            val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
            context.contentResolver.query(uri, projection, null, null, null)
                ?. let cursor@ {
                    // An empty cursor and a null query result both yield null, and the cursor is
                    // closed before either return.
                    if (!it.moveToFirst()) {
                        it.close()
                        return@cursor null
                    }
                    val displayName = it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                    it.close()
                    displayName
                }
        }
        else -> null
    }
}

/**
 * openInputStream throws FileNotFoundException when the Uri cannot be opened.
 */
@Throws(FileNotFoundException::class)
fun Uri.toInputStream(context: Context): InputStream? {
    return context.contentResolver.openInputStream(this)
}
