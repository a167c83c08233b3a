/*
 * Groups what bottom navigation setup yields: LiveData for the current host fragment, controller
 * and destination, plus a list of controllers.
 */
package com.fendavex.etubeproject.extensions

import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

data class BottomNavigationSetupResult(
    val navHostFragment: LiveData<NavHostFragment>,
    val navController: LiveData<NavController>,
    val destination: LiveData<NavDestination>,
    val navControllers: List<NavController>
)
