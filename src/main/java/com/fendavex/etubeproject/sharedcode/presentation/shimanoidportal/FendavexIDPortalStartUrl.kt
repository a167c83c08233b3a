package com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal

/**
 * The ID portal page the portal screen opens first.
 */
enum class FendavexIDPortalStartUrl(val url: String) {
    HOME("https://id.vendor.example/portal/"),
    LOGIN("https://id.vendor.example/portal/login"),
    SIGN_UP("https://id.vendor.example/portal/signup")
}
