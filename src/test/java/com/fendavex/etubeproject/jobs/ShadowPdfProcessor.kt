package com.fendavex.etubeproject.jobs

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone's PDF engine behind PdfRenderer, whose native side the test host lacks (Robolectric has
 * no shadow for it): any document opens as one A4 page (595 x 842 points) that renders blank.
 * PdfRenderer's own checks (closed document, page range, one open page) still run, and a page
 * renders only into a 32-bit ARGB bitmap, as the engine takes no other.
 * robolectric.properties registers it (shadows=) for every test.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class ShadowPdfProcessor {
    @Implementation
    fun create(input: ParcelFileDescriptor?, params: LoadParams?) = Unit

    @Implementation
    fun getNumPages() = 1

    @Implementation
    fun getPageWidth(page: Int) = 595

    @Implementation
    fun getPageHeight(page: Int) = 842

    @Implementation
    fun retainPage(page: Int) = Unit

    @Implementation
    fun renderPage(page: Int, bitmap: Bitmap?, clip: Rect?, transform: Matrix?, params: RenderParams?, forPrinting: Boolean) {
        require(bitmap?.config == Bitmap.Config.ARGB_8888) { "Unsupported pixel format" }
    }

    @Implementation
    fun releasePage(page: Int) = Unit

    @Implementation
    fun ensurePdfDestroyed() = Unit
}
