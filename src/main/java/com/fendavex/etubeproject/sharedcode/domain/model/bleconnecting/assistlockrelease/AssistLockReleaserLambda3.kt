/*
 * Adapts the releaser's action3 into a reusable no-argument callback object.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease

class AssistLockReleaserLambda3(val releaser: AssistLockReleaser): () -> Unit {
    override fun invoke() = releaser.action3()
}
