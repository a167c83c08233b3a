/*
 * Represents a dotted numeric version and orders versions part by part. It is built either from
 * three integers or from a string of digit groups separated by dots.
 */
package com.fendavex.etubeproject.sharedcode.domain.model

class Version : Comparable<Version> {
    private val parts: List<Int>

    constructor(major: Int, minor: Int, point: Int) {
        this.parts = listOf(major, minor, point);
    }

    constructor(version: String) {
        // A string that does not match is rejected with IllegalArgumentException, for example
        // "1..2" or "v1.0".
        if (!Regex(VERSION_REGEX).matches(version)) {
            throw IllegalArgumentException("Invalid version format!! input -> $version")
        }
        // A digit group too large for Int still fails here, because toInt throws
        // NumberFormatException.
        parts = version.split(VERSION_SPLIT).map { it.toInt() }
    }

    override fun compareTo(other: Version): Int {
        // Missing trailing parts count as zero, so 1.2 equals 1.2.0 and 1.2.1 is greater than 1.2.
        val maxSize = parts.size.coerceAtLeast(other.parts.size)
        for (i in 0 until maxSize) {
            val thisPart = parts.getOrElse(i) { 0 }
            val otherPart = other.parts.getOrElse(i) { 0 }
            if (thisPart < otherPart) return -1
            if (thisPart > otherPart) return 1
        }
        return 0
    }

    override fun toString(): String {
        // Leading zeros are not kept, so "01.2" prints as "1.2".
        return parts.joinToString(VERSION_SPLIT)
    }

    companion object {
        private const val VERSION_REGEX = "[0-9]+(\\.[0-9]+)*";
        private const val VERSION_SPLIT = ".";

        val UNCONNECTED_CUSTOMIZE_SUPPORT_VERSION: Version = Version(5,3,2)
    }
}
