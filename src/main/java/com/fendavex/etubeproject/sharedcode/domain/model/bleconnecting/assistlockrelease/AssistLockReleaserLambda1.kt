/*
 * Adapts the releaser's action1 into a reusable no-argument callback object.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease

class AssistLockReleaserLambda1(val releaser: AssistLockReleaser): () -> Unit {
    override fun invoke() = releaser.action1()
}
