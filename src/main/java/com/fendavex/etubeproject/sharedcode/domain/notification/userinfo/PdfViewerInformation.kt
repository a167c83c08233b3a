/*
 * Holds a PDF path, an optional title, a replaceable close callback and a down-button flag that
 * defaults to off.
 */
package com.fendavex.etubeproject.sharedcode.domain.notification.userinfo

class PdfViewerInformation(
    val filePath: String,
    val titleName: String?,
    var closeAction: (() -> Boolean)? = null,
    val downButtonEnabled: Boolean = false
)
