package com.fendavex.etubeproject.application

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ETubeApplicationLambda4 : (Any?, Any?) -> Any? {
    /**
     * Order is fixed: first a Scope, then a ParametersHolder, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?) = com.fendavex.etubeproject.application.lambda4(p1 as Scope, p2 as ParametersHolder)
}
