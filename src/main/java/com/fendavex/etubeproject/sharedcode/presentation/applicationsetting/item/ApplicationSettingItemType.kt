/*
 * Maps each possible row of the application setting list to its label text.
 */
package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item

import com.fendavex.etubeproject.sharedcode.localization

/**
 * The rows of the application setting list. title is read from the current localization on every
 * access; ACCOUNT_NAME shows the account through forceTitle, FOOTER draws its own texts.
 */
enum class ApplicationSettingItemType {
    FENDAVEX_ID_PORTAL,
    LOGIN,
    CORPORATE_LOGIN,
    ACCOUNT_NAME,
    AUTO_BIKE_CONNECTION,
    LANGUAGE,
    USE_OF_BIKE_BRAND_INFORMATION,
    /**
     * This is a separate row, titled with the tips text rather than the message text of the row
     * before it.
     */
    USE_OF_BIKE_BRAND_INFORMATION_TIPS,
    USER_MANUAL_WEBSITE,
    FAQ_WEBSITE,
    ERROR_LOG_LIST,
    E_TUBE_PROJECT_WEBSITE,
    E_TUBE_RIDE,
    PRIVACY_POLICY,
    FEEDBACK,
    FOOTER;

    /**
     * The when has no else branch, so adding a row without a title here fails to compile.
     */
    val title: String
        get() = when (this) {
            FENDAVEX_ID_PORTAL -> localization.m12FendavexIDPortal
            LOGIN -> localization.m12SignUpLogIn
            CORPORATE_LOGIN -> localization.m12CorporateClient
            // Returns the generic account label, the same text as the
            // ApplicationSettingSectionType.ACCOUNT header.
            ACCOUNT_NAME -> localization.m12Acconut
            AUTO_BIKE_CONNECTION -> localization.m12AutoBikeConnection
            LANGUAGE -> localization.m12Language
            USE_OF_BIKE_BRAND_INFORMATION -> localization.m12UseOfBikeBrandInformationMessage
            USE_OF_BIKE_BRAND_INFORMATION_TIPS -> localization.m12UseOfBikeBrandInformationTips
            USER_MANUAL_WEBSITE -> localization.m12UserManuel
            FAQ_WEBSITE -> localization.m12Faq
            ERROR_LOG_LIST -> localization.m12ErrorWarningCode
            E_TUBE_PROJECT_WEBSITE -> localization.m12ETubeProjectWebsite
            E_TUBE_RIDE -> localization.m12ETubeRide
            // Labelled with the data protection notice text, not a privacy policy key.
            PRIVACY_POLICY -> localization.m12DataProtectionNotice
            FEEDBACK -> localization.m12Feedback
            // title is a non-null String, so FOOTER returns an empty string.
            FOOTER -> ""
        }
}
