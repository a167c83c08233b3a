/*
 * Adapts a Gigya callback to a completion lambda: a successful result passes the converted
 * account, while an error is logged and yields null.
 */
package com.fendavex.etubeproject.application

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.network.GigyaError
import com.fendavex.etubeproject.domain.model.shimanoid.FendavexIDAccountNative
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount

class SetGigyaAccountCallback(
    private val completion: (FendavexIDAccount?) -> Unit
) : GigyaCallback<FendavexIDAccountNative>() {

    override fun onError(error: GigyaError?) {

        Log.exceptionLog(error?.localizedMessage)
        completion(null)
    }

    override fun onSuccess(account: FendavexIDAccountNative?) {

        // A null account returns without calling completion, and nothing is stored in the
        // repository.
        account ?: return

        completion(account.toFendavexIDAccount())
    }
}
