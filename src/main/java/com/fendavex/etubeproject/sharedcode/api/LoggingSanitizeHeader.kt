package com.fendavex.etubeproject.sharedcode.api

import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging

/**
 * Masks the values of the headers that predicate picks in the log: each logged header line
 * "-> Name: value" whose name it matches is written as "-> Name: ***". Wraps the logger set so far,
 * so set logger first.
 */
fun Logging.Config.sanitizeHeader(placeholder: String = "***", predicate: (String) -> Boolean) {
    val target = logger
    logger = object : Logger {
        override fun log(message: String) {
            target.log(message.lines().joinToString("\n") { line ->
                val match = HEADER_LINE.matchEntire(line) ?: return@joinToString line
                val (prefix, name) = match.destructured
                if (predicate(name)) "$prefix$name: $placeholder" else line
            })
        }
    }
}

private val HEADER_LINE = Regex("""^(\s*-> )([^:]+): .*$""")
