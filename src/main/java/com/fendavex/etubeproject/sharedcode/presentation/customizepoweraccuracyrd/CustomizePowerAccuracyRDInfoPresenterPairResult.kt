/*
 * Suspends until setPairChannel yields a result, then returns it; each call removes one element,
 * so concurrent callers each get a different one.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd

import com.fendavex.etubeproject.sharedcode.domain.model.commoninforeceiver.CommonInformationResultType

internal suspend fun CustomizePowerAccuracyRDInfoPresenter.awaitPairResult(): CommonInformationResultType {
    return setPairChannel.receive()
}
