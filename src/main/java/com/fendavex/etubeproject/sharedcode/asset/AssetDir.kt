package com.fendavex.etubeproject.sharedcode.asset

/**
 * Folders under the app's assets; a bundled file is read from "dirName/fileName".
 */
enum class AssetDir(val dirName: String) {
    CONTINENTS("continents"),
    UPDATE_SETTING("update_setting")
}
