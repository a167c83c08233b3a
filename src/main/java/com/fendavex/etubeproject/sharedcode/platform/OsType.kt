package com.fendavex.etubeproject.sharedcode.platform

/**
 * The operating system the shared code runs on.
 *
 * @param value the name sent to the servers (feedback's osType)
 */
enum class OsType(val value: String) {
    ANDROID("android"),
    IOS("ios")
}
