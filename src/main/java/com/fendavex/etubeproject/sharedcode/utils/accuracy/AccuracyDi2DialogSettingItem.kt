/*
 * Bundles a dialog's message and four button labels, each paired with its tap callback.
 */
package com.fendavex.etubeproject.sharedcode.utils.accuracy

/**
 * Only notNowButtonTapped is nullable and defaults to null, so callers may omit it; every other
 * field must be passed.
 */
data class AccuracyDi2DialogSettingItem(
    val message: String,
    val notAskButtonMessage: String,
    val notAskButtonTapped: () -> Unit,
    val okButtonMessage: String,
    val okButtonTapped: () -> Unit,
    val notNowButtonMessage: String,
    val notNowButtonTapped: (() -> Unit)? = null,
    val helpButtonMessage: String,
    val helpButtonTapped: () -> Unit,
)
