package com.fendavex.etubeproject.fragment

/**
 * Stateless thunk whose result, possibly null, comes straight from its handler.
 */
class CommonFragmentThunk12: () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.`$r8$lambda$c6giu5bjrx1OPtQoW4zsXeLE77A`()
    }
}
