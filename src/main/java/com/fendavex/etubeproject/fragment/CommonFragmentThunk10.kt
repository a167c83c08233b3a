package com.fendavex.etubeproject.fragment

/**
 * Captures nothing; every call returns whatever the CommonFragmentImpl handler returns.
 */
class CommonFragmentThunk10: () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.`$r8$lambda$rgZyqFnCX6_c0bImYOIG_Y_xlz0`()
    }
}
