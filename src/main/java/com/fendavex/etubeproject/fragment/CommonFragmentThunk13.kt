package com.fendavex.etubeproject.fragment

/**
 * Also stateless, yet bound to a separate handler from CommonFragmentThunk12.
 */
class CommonFragmentThunk13: () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.`$r8$lambda$r5iwwyu5kXo0oP0NM2mdBqAE79c`()
    }
}
