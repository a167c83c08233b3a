/*
 * Stores a fetched Gigya account in the shared repository, sets Firebase Analytics collection from
 * its consent, then passes the converted account to completion; errors are logged and complete
 * with null.
 */
package com.fendavex.etubeproject.application

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.network.GigyaError
import com.fendavex.etubeproject.domain.model.shimanoid.FendavexIDAccountNative
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.repository

class GetGigyaAccountCallback(
    private val completion: (FendavexIDAccount?) -> Unit
) : GigyaCallback<FendavexIDAccountNative>() {

    override fun onError(error: GigyaError?) {

        Log.exceptionLog(error?.localizedMessage)
        completion(null)
    }

    override fun onSuccess(account: FendavexIDAccountNative?) {

        // A null account returns early without calling completion.
        account ?: return

        repository.fendavexIDAccount = account.toFendavexIDAccount()

        // Analytics collection follows the account's CON870 consent; missing consent counts as disabled.
        deps.firebaseAnalytics?.apply {
            setAnalyticsCollectionEnabled(
                repository.fendavexIDAccount
                    ?.consentStatusMap
                    ?.get(GigyaSchema.CON870)
                    ?: false
            )

            // apply returns its non-null receiver, so the elvis branch runs only when analytics is
            // null; completion fires exactly once either way.
            completion(account.toFendavexIDAccount())
        } ?: completion(account.toFendavexIDAccount())
    }
}
