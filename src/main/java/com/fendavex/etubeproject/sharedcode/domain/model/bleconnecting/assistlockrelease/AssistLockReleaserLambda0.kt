/*
 * Adapts the releaser's action0 into a reusable no-argument callback object.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease

class AssistLockReleaserLambda0(val releaser: AssistLockReleaser): () -> Unit {
    override fun invoke() = releaser.action0()
}
