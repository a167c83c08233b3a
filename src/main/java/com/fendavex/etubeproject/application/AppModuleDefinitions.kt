/*
 * Casts its argument to a Koin Module and passes it to defineAppModule.
 */
package com.fendavex.etubeproject.application

import org.koin.core.module.Module

class AppModuleDefinitions : (Any?) -> Any? {
    override fun invoke(module: Any?) = com.fendavex.etubeproject.application.defineAppModule(module as Module)
}
