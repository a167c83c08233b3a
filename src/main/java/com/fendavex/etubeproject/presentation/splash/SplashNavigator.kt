/*
 * Declares the two screens the splash flow can move on to: main or tutorial.
 */
package com.fendavex.etubeproject.presentation.splash

interface SplashNavigator {
    fun goToMain()
    fun goToTutorial()
}
