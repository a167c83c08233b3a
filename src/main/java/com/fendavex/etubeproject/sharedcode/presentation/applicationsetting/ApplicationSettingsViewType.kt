package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting

/**
 * Which account layout the setting list shows.
 */
enum class ApplicationSettingsViewType {
    NOT_LOGGED_IN,
    FENDAVEX_ID_LOGGED_IN,
    CORPORATE_LOGGED_IN,
    CANNOT_LOGIN_FENDAVEX_ID
}
