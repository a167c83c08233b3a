/*
 * Collects form parts as deferred actions in Builder and, when built, replays them into a
 * MultiPartFormDataContent that this class wraps. Content type, length and body writing all come
 * from the wrapped content, so the boundary it chooses appears in both the header and the body.
 */
package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel

/**
 * A multipart/form-data request body: text fields and file parts, in the order they were added.
 */
class MultiPartContent private constructor(
    private val content: MultiPartFormDataContent
) : OutgoingContent.WriteChannelContent() {

    override val contentType: ContentType
        get() = content.contentType

    override val contentLength: Long?
        get() = content.contentLength

    override suspend fun writeTo(channel: ByteWriteChannel) {
        content.writeTo(channel)
    }

    class Builder {
        /**
         * Parts are kept as lambdas and run in insertion order inside formData; a repeated key is
         * sent once per add call.
         */
        private val parts = mutableListOf<FormBuilder.() -> Unit>()

        /** A text field. */
        fun add(key: String, value: String) {
            parts.add { append(key, value) }
        }

        /** A file part, sent with its file name. */
        fun add(key: String, value: ByteArray, filename: String) {
            // Each file part carries its own Content-Disposition filename and an
            // application/octet-stream type, whatever the bytes are.
            val headers = Headers.build {
                append(HttpHeaders.ContentDisposition, "filename=\"$filename\"")
                append(HttpHeaders.ContentType, ContentType.Application.OctetStream.toString())
            }
            parts.add { append(key, value, headers) }
        }

        internal fun build(): MultiPartContent =
            MultiPartContent(MultiPartFormDataContent(formData { parts.forEach { it() } }))
    }

    companion object {
        fun build(block: Builder.() -> Unit): MultiPartContent = Builder().apply(block).build()
    }
}
