package com.fendavex.etubeproject.sharedcode.platform

/**
 * The operating system the shared code runs on.
 */
enum class OsType {
    ANDROID,
    IOS
}
