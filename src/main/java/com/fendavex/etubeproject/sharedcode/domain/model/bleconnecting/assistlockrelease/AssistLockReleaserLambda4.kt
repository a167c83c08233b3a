/*
 * Adapts the releaser's action4 into a reusable no-argument callback object.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease

class AssistLockReleaserLambda4(val releaser: AssistLockReleaser): () -> Unit {
    override fun invoke() = releaser.action4()
}
