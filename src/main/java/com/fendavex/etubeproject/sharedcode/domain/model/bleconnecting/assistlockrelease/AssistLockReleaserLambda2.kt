/*
 * Adapts the releaser's action2 into a reusable no-argument callback object.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease

class AssistLockReleaserLambda2(val releaser: AssistLockReleaser): () -> Unit {
    override fun invoke() = releaser.action2()
}
