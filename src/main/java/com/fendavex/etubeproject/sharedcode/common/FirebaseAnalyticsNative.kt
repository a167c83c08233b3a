/*
 * Implements FirebaseAnalyticsNativeInterface by forwarding every call to the implementation
 * supplied at construction.
 */
package com.fendavex.etubeproject.sharedcode.common

import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsNativeInterface

class FirebaseAnalyticsNative(impl: FirebaseAnalyticsNativeInterface) : FirebaseAnalyticsNativeInterface by impl
