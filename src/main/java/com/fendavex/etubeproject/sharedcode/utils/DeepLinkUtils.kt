/*
 * Reports whether a URL is a deep link by a case-sensitive prefix match. Null, empty or blank
 * input gives false.
 */
package com.fendavex.etubeproject.sharedcode.utils

object DeepLinkUtils {
    private const val DEEP_LINK_PREFIX = "https://id.vendor.example/appmobile.page.link"

    fun handleDeepLink(intentUrl: String?): Boolean {
        if (intentUrl.isNullOrBlank()) {
            return false
        } else if (intentUrl.startsWith(DEEP_LINK_PREFIX)) {
            return true
        }
        return false
    }
}
