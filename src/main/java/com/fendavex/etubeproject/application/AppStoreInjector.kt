/*
 * Each call looks up AppStore in the Koin scope of the given component, using the optional
 * qualifier and parameter factory.
 */
package com.fendavex.etubeproject.application

import android.content.ComponentCallbacks
import com.fendavex.etubeproject.sharedcode.app.AppStore
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AppStoreInjector(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AppStore {
    /**
     * The opt-in is required because getKoinScope is a Koin internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AppStore =
        thisInject.getKoinScope().get(AppStore::class, qualifier, parameters)
}
