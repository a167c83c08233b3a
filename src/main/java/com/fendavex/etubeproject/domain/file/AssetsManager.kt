/*
 * Locates files shipped in the app's assets. The pairing manual is served as a content Uri from
 * AssetsFileProvider, with its file name chosen by the current language. Five asset folders each
 * get a pair of functions. One lists the file names in the folder and returns an empty array when
 * AssetManager.list gives null. The other joins a chosen name to the folder as a relative asset
 * path, so callers list the names first and then resolve one.
 */
package com.fendavex.etubeproject.domain.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.utils.AssetsFileProvider
import java.io.File

class AssetsManager
{
    companion object {
        private const val ASSETS_PATH_MANUAL = "Manual"
        private const val FIRMWARE_DIRECTORY_NAME = "Firmware"
        private const val BATTERY_DIRECTORY_NAME = "Battery"
        private const val ERROR_ID = "ErrorId"
        private const val AGREEMENT_DIRECTORY_NAME = "Agreement"
        private const val OTHER_PRODUCT_DIRECTORY_NAME = "OtherProduct"
        private const val AGREEMENT_FILE_BASE_NAME = "_EtubeSoftwareLicenseAgreement.html"
        /**
         * This is a getter, so the repository's language code is read on every call rather than
         * fixed once.
         */
        private val languageCode: String
            get() = repository.languageCode.code

        private val ANDROID_ASSET_URI = Uri.parse(ContentResolver.SCHEME_FILE + ":///" + "android_asset")

        fun getPairingManualUri(): Uri {
            // With language code en, this gives the provider's content Uri plus the segments
            // Manual and en_PairingManual.pdf.
            return AssetsFileProvider.CONTENT_URI.buildUpon().appendPath(ASSETS_PATH_MANUAL)
                .appendPath(languageCode + "_PairingManual.pdf").build()
        }

        fun getOtherProductFileNames(context: Context): Array<String> = context.assets.list(OTHER_PRODUCT_DIRECTORY_NAME) ?:
            arrayOf()

        fun getOtherProductFilePath(fileName: String): String
        {
            // The path is relative to the assets root, for example OtherProduct/x.bin on Android,
            // where File.separator is a slash. The name is not checked against the listing.
            return "$OTHER_PRODUCT_DIRECTORY_NAME${File.separator}$fileName"
        }

        fun getFirmwareFileNames(context: Context): Array<String> = context.assets.list(FIRMWARE_DIRECTORY_NAME) ?:
            arrayOf()

        fun getFirmwareFilePath(fileName: String): String
        {
            return "$FIRMWARE_DIRECTORY_NAME${File.separator}$fileName"
        }

        fun getErrorIdFileNames(context: Context): Array<String> = context.assets.list(ERROR_ID) ?:
            arrayOf()

        fun getErrorIdFilePath(fileName: String): String
        {
            return "$ERROR_ID${File.separator}$fileName"
        }

        fun getBatteryFileNames(context: Context): Array<String> = context.assets.list(BATTERY_DIRECTORY_NAME) ?:
            arrayOf()

        fun getBatteryFilePath(fileName: String): String
        {
            return "$BATTERY_DIRECTORY_NAME${File.separator}$fileName"
        }

        fun getAgreementFileNames(context: Context): Array<String> = context.assets.list(AGREEMENT_DIRECTORY_NAME) ?:
            arrayOf()

        fun getAgreementFilePath(fileName: String): String
        {
            return "$AGREEMENT_DIRECTORY_NAME${File.separator}$fileName"
        }
    }
}
