package com.fendavex.etubeproject.sharedcode.localization

import android.app.Application
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Which texts a language setting gives (J28), including the Japanese texts read from resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageTextsTest {

    @Before
    fun startApp() {
        // As the application does at start: its context registered with Koin.
        val app: Context = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single { app } }) }
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun aSavedLanguageCodeGivesTheTextsOfThatLanguage() {
        for (code in LanguageCode.values()) {
            val texts = Localization.fromLanguageCode(LanguageCode.fromCode(code.code))
            assertEquals(code, texts.languageCode)
        }
        // A code the app does not know falls back to English.
        assertSame(LanguageCode.EN, LanguageCode.fromCode("xx"))
        assertEquals(LanguageCode.EN, Localization.fromLanguageCode(LanguageCode.fromCode("xx")).languageCode)
    }

    @Test
    fun japaneseTextsComeFromTheStringResources() {
        val ja = Localization.fromLanguageCode(LanguageCode.JA)
        assertEquals("Error", ja.commonsError)
        // The only text formatted with an argument: the release version.
        assertEquals("Beta version 5.4.2", ja.commonsBetaMessageMsg2)
    }

    @Test
    fun foxAndUnitLogTextsSkipTheirOneLanguage() {
        assertEquals(LanguageCode.EN, Localization.forFoxUnit(LanguageCode.NL).languageCode)
        assertEquals(LanguageCode.DE, Localization.forFoxUnit(LanguageCode.DE).languageCode)
        assertEquals(LanguageCode.EN, Localization.forUnitLog(LanguageCode.TW).languageCode)
    }
}
