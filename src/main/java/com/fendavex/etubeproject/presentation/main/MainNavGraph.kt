package com.fendavex.etubeproject.presentation.main

import androidx.annotation.IdRes
import com.fendavex.etubeproject.R

/**
 * The three tabs of the bottom navigation, each with its own navigation graph. id is both the
 * graph's id and its menu item's id; label is the graph's android:label.
 */
enum class MainNavGraph(@IdRes val id: Int, val label: String) {
    HELP(R.id.nav_graph_help, "help"),
    HOME(R.id.nav_graph_home, "home"),
    APPLICATION_SETTING(R.id.nav_graph_application_setting, "application_setting");

    companion object {
        /**
         * The tab whose graph has this label; HOME, the start tab, for any other label.
         */
        fun fromLabel(label: String): MainNavGraph = values().firstOrNull { it.label == label } ?: HOME
    }
}
