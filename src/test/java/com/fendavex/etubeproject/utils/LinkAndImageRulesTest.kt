/*
 * Checks two things. LinkifyExt.addRawLinks turns regex matches in a TextView into URLSpans, with
 * or without a transform filter and subject to a match filter. ImageUtils.isPngFile decides from a
 * file's first bytes, not its name.
 */
package com.fendavex.etubeproject.utils

import android.net.Uri
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import java.io.File
import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Help links in dialog texts, and which bike photos are converted before cropping. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkAndImageRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns each URLSpan as the text it covers paired with its url, so a test sees both what was
     * linked and where it points.
     */
    private fun links(textView: TextView): List<Pair<String, String>> {
        val text = textView.text as Spanned
        return text.getSpans(0, text.length, URLSpan::class.java).map {
            text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to it.url
        }
    }

    @Test
    fun everyMatchLinksToTheGivenUrlUnchanged() {
        // Mixed case in the host and path shows the URL reaches the span without being lower-cased
        // or rewritten.
        val url = "https://Help.example/Pairing?id=A1"
        val textView = TextView(context).apply { text = "Tap here. Or here." }
        // The transform filter ignores the match and returns the whole url, so both occurrences of
        // "here" get the same target.
        LinkifyExt.addRawLinks(textView, Pattern.compile("here"), url, null, Linkify.TransformFilter { _, _ -> url })
        assertEquals(listOf("here" to url, "here" to url), links(textView))
    }

    @Test
    fun withoutATransformTheSchemeIsPutInFrontAndTheMatchFilterIsHeeded() {
        val textView = TextView(context).apply { text = "ids 12 and 345" }
        // Without a transform filter, the matched text is appended to the scheme, giving tel:345;
        // the match filter rejects 12 because it is only two characters long.
        LinkifyExt.addRawLinks(
            textView, Pattern.compile("\\d+"), "tel:",
            Linkify.MatchFilter { s, start, end -> end - start > 2 }, null
        )
        assertEquals(listOf("345" to "tel:345"), links(textView))
    }

    @Test
    fun onlyFilesWithThePngSignatureCountAsPng() {
        // Each name's extension disagrees with its contents on purpose, so only the bytes can
        // decide the result.
        val png = File(context.cacheDir, "a.jpg").apply {
            writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 0, 0))
        }
        val jpeg = File(context.cacheDir, "b.png").apply {
            writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 0, 0, 0, 0))
        }
        // Two bytes are fewer than the signature, so the check must fail rather than read past the
        // end.
        val short = File(context.cacheDir, "c.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50)) }
        assertTrue(ImageUtils.isPngFile(context, Uri.fromFile(png)))
        assertFalse(ImageUtils.isPngFile(context, Uri.fromFile(jpeg)))
        assertFalse(ImageUtils.isPngFile(context, Uri.fromFile(short)))
    }
}
