/*
 * Checks how Localization picks a text set for a LanguageCode. fromLanguageCode returns a set
 * whose languageCode matches. Each language's set inherits the English texts it does not override.
 * forFoxUnit and forUnitLog each send one language back to English. The Japanese set takes its
 * texts from the app's string resources. The config puts a plain Application in place of the
 * manifest's, so no app-specific startup runs.
 */
package com.fendavex.etubeproject.sharedcode.localization

import com.fendavex.etubeproject.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The texts of the language the user picked, with English for whatever a language lacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalizationSelectionTest {

    @Test
    fun eachLanguageCodeGetsTheTextsOfThatLanguage() {
        // Looping over values() covers every language code, including any added later.
        for (code in LanguageCode.values()) {
            assertEquals(code, Localization.fromLanguageCode(code).languageCode)
        }
        assertEquals("Error", Localization.fromLanguageCode(LanguageCode.EN).commonsError)
        assertEquals("Fehler", Localization.fromLanguageCode(LanguageCode.DE).commonsError)
        assertEquals("Errore", Localization.fromLanguageCode(LanguageCode.IT).commonsError)
        assertEquals("錯誤", Localization.fromLanguageCode(LanguageCode.TW).commonsError)
    }

    @Test
    fun aTextALanguageLacksFallsBackToEnglish() {
        val english = Localization()
        val german = LocalizationDE()
        // Equal values mark a text German lacks; the differing commonsError below shows the
        // comparison is not true by default.
        assertEquals(english.recover, german.recover)
        assertEquals(english.commonsBuzzer, LocalizationZH().commonsBuzzer)
        assertNotEquals(english.commonsError, german.commonsError)
    }

    @Test
    fun foxUnitsAndUnitLogsDropOneLanguageEach() {
        // NL falls back to English only for fox units, and TW only for unit logs; each keeps its
        // own language in the other call.
        assertEquals(LanguageCode.EN, Localization.forFoxUnit(LanguageCode.NL).languageCode)
        assertEquals(LanguageCode.TW, Localization.forFoxUnit(LanguageCode.TW).languageCode)
        assertEquals(LanguageCode.EN, Localization.forUnitLog(LanguageCode.TW).languageCode)
        assertEquals(LanguageCode.NL, Localization.forUnitLog(LanguageCode.NL).languageCode)
        // Checking the class, not only languageCode, shows forUnitLog returns the French subclass
        // itself rather than an English set with a different code.
        assertSame(LocalizationFR::class.java, Localization.forUnitLog(LanguageCode.FR).javaClass)
    }

    @Test
    fun japaneseReadsTheAppsStringResources() {
        val context = RuntimeEnvironment.getApplication()
        val japanese = Localization.fromLanguageCode(LanguageCode.JA)
        // These two are compared with what context.getString returns, so the Japanese set reads
        // them from resources; the second format string takes the version as its argument.
        assertEquals(context.getString(R.string.commons_error), japanese.commonsError)
        assertEquals(
            context.getString(R.string.commons_beta_f_version, "5.4.2"),
            japanese.commonsBetaMessageMsg2
        )
        assertEquals("次へ", japanese.commonsNext)
        assertEquals("読み取り中", japanese.dialog92Reading)
    }
}
