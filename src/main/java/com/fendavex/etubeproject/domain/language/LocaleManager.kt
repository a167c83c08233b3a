/*
 * Maps the device locale to the app's language codes and applies a chosen language to both the app
 * localization and the system locale. Chinese with a TW or HK region maps to the TW code. For
 * application settings, an unmatched code falls back to EN. setLocale updates the app
 * localization, the default Locale, the layout direction and the locale list, then pushes the
 * configuration into the resources and returns a new configuration context. Every member sits in
 * the companion object, so callers need no instance.
 */
package com.fendavex.etubeproject.domain.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import com.fendavex.etubeproject.sharedcode.localization.DeviceLanguageCode
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.setLocalization
import java.util.Locale

/**
 * This is used to set the Locale
 */
class LocaleManager {
    companion object {

        /**
         * To determine the each countries that want to show the different country localized text
         */
        private const val TAIWAN = "TW"
        /**
         * These region codes are compared against a locale's country, and either one turns Chinese
         * into the TW language code.
         */
        private const val HONG_KONG = "HK"

        @Suppress("DEPRECATION")
        private fun setSystemLocaleLegacy(config: Configuration, locale: Locale?) {
            config.locale = locale
        }

        /**
         * Pushes config into the given resources, using their current display metrics, through the
         * deprecated API.
         */
        @Suppress("DEPRECATION")
        private fun updateConfigurationLegacy(config: Configuration, resources: Resources) {
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        /**
         * Sets the process-wide default LocaleList and the configuration's locales to a one-entry
         * list, then sets the primary locale too.
         */
        private fun setSystemLocale(config: Configuration, locale: Locale) {
            val list = LocaleList(locale)
            LocaleList.setDefault(list)
            config.setLocales(list)
            config.setLocale(locale)
        }

        /**
         *  Default language for the application settings, based on the device locale
         */
        fun getDefaultLanguageCodeForApplicationSettings(): LanguageCode {
            // For example, a default locale of zh with country HK becomes LanguageCode.TW.code,
            // while zh with any other country keeps the plain language.
            val languageCode =
                if (Locale.getDefault().language == LanguageCode.ZH.code &&
                    mutableListOf(TAIWAN, HONG_KONG).contains(Locale.getDefault().country)
                ) {
                    LanguageCode.TW.code
                } else {
                    Locale.getDefault().language
                }
            // single throws when no entry matches and also when more than one does, and either
            // case falls back to EN.
            return try {
                LanguageCode.values().single {
                    it.code == languageCode
                }
            } catch (e: Exception) {
                LanguageCode.EN
            }
        }

        /**
         *  Device Language
         */
        fun getDeviceLanguageCode(language: String, country: String): DeviceLanguageCode {
            val regionCode = listOf(TAIWAN, HONG_KONG)
            // Here TW or HK Chinese maps through fromCode with the TW code, and every other
            // language passes its raw code to fromCode.
            return when (language) {
                DeviceLanguageCode.LanguageCode.ZH.code ->
                    if (regionCode.contains(country)) {
                        DeviceLanguageCode.LanguageCode.fromCode(DeviceLanguageCode.LanguageCode.TW.code)
                    } else {
                        DeviceLanguageCode.LanguageCode.fromCode(language)
                    }
                else -> DeviceLanguageCode.LanguageCode.fromCode(language)
            }
        }

        /**
         *  Returns the current default locale of the device
         */
        fun getDeviceLocale(): Locale {
            return Locale.getDefault()
        }

        /**
         * Applies the given language to the app localization and the system locale,
         * and returns a context created with the updated configuration.
         */
        fun setLocale(languageCode: LanguageCode, context: Context): Context {
            val resources = context.resources
            val config = resources.configuration
            // The TW code uses Locale.TAIWAN. Every other code builds a language-only Locale with
            // no country.
            val sysLocale: Locale = if (languageCode.code == LanguageCode.TW.code) {
                Locale.TAIWAN
            } else {
                Locale(languageCode.code)
            }

            val locale = Localization.fromLanguageCode(languageCode)
            setLocalization(locale)

            // Once the JVM default is set, later Locale.getDefault calls, such as in
            // getDefaultLanguageCodeForApplicationSettings, see this language.
            Locale.setDefault(sysLocale)

            config.setLayoutDirection(sysLocale)
            setSystemLocale(config, sysLocale)

            updateConfigurationLegacy(config, resources)
            // Callers should use the returned context, which is built from the updated
            // configuration.
            return context.createConfigurationContext(config)
        }
    }
}
