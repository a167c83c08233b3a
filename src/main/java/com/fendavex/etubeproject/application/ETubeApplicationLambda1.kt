package com.fendavex.etubeproject.application

import org.koin.core.module.Module

class ETubeApplicationLambda1 : (Any?) -> Any? {
    /**
     * Any argument that is not a Module makes this cast throw.
     */
    override fun invoke(p1: Any?) = com.fendavex.etubeproject.application.lambda1(p1 as Module)
}
