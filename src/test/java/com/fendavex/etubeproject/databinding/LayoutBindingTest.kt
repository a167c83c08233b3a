package com.fendavex.etubeproject.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.fendavex.etubeproject.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The real layouts inflate through their binding classes, with the views the screens use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun viewBindingsFindTheirViews() {
        val main = ActivityMainBinding.inflate(inflater)
        assertNotNull(main.bottomNavigation.menu)
        assertEquals(R.id.toolbar, main.toolbar.id)
        val splash = FragmentSplashBinding.inflate(inflater)
        assertNotNull(splash.textCopyright)
    }
}
