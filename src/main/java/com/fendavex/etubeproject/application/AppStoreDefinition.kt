/*
 * Casts its two arguments to a Koin Scope and a ParametersHolder and returns what createAppStore
 * gives back.
 */
package com.fendavex.etubeproject.application

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppStoreDefinition : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?) = com.fendavex.etubeproject.application.createAppStore(scope as Scope, parameters as ParametersHolder)
}
