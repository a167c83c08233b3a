/*
 * Turns the callback-based dialog and Gigya account methods of ApplicationInterface into suspend
 * functions. Each one suspends the caller until the completion fires, then resumes with Unit or
 * with the account it received.
 */
@file:JvmName("ApplicationInterfaceKt")

package com.fendavex.etubeproject.sharedcode.application

import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun ApplicationInterface.closeUnstableConnectionDialog() {
    suspendCoroutine { continuation ->
        closeUnstableConnectionDialogSuspending { continuation.resume(Unit) }
    }
}

suspend fun ApplicationInterface.dismissAlertDialogIfNeeded() {
    suspendCoroutine { continuation ->
        dismissAlertDialogIfNeededSuspending { continuation.resume(Unit) }
    }
}

/**
 * The wrapper declares its own default of false and forwards invalidatesCache explicitly.
 */
suspend fun ApplicationInterface.getGigyaAccount(invalidatesCache: Boolean = false): FendavexIDAccount? =
    suspendCoroutine { continuation ->
        getGigyaAccountSuspending(invalidatesCache) { authAccount -> continuation.resume(authAccount) }
    }

/**
 * The account passed to completion, null included, becomes the return value. No timeout applies,
 * so the caller stays suspended until completion runs.
 */
suspend fun ApplicationInterface.setGigyaAccount(param: Map<String, Any?>): FendavexIDAccount? =
    suspendCoroutine { continuation ->
        setGigyaAccountSuspending(param) { authAccount -> continuation.resume(authAccount) }
    }
