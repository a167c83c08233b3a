/*
 * Holds the shared settings instance that getDatas returns and load replaces.
 */
@file:JvmName("SuperFastOptionSettingsDataKt")

package com.fendavex.etubeproject.sharedcode.domain.model.etubeproject.applicationsettings

internal var datas = SuperFastOptionSettingsData()
