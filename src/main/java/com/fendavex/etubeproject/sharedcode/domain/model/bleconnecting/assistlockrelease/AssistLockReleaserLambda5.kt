/*
 * Adapts the releaser's action5 into a reusable no-argument callback object.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease

class AssistLockReleaserLambda5(val releaser: AssistLockReleaser): () -> Unit {
    override fun invoke() = releaser.action5()
}
