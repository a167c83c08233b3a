package com.fendavex.etubeproject.sharedcode.domain.model.deeplink

/**
 * Deep links the app handles, by URL path.
 */
enum class DeepLinkPath(val path: String) {
    DEEP_LINK_FOR_OPEN_CYCLIST("/open_cyclist"),
    PORTAL_GO_TO_LOGIN("/portal/go_to_login"),
    PORTAL_ON_CLOSE("/portal/on_close"),
    PORTAL_ON_LOGOUT("/portal/on_logout");

    companion object {
        /**
         * The link whose path this URL path is, ignoring a query or fragment; null for others.
         */
        fun fromPath(fullPath: String): DeepLinkPath? {
            val path = fullPath.substringBefore('?').substringBefore('#')
            return values().firstOrNull { it.path == path }
        }
    }
}
