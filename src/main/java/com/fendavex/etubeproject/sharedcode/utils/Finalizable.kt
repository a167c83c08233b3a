/*
 * Holds one optional callback; finally_ replaces any earlier one.
 */
package com.fendavex.etubeproject.sharedcode.utils

/**
 * 保存一個在結束時執行的 callback
 */
class Finalizable {
    var onFinally: (() -> Unit)? = null

    fun finally_(f: () -> Unit) {
        this.onFinally = f
    }
}
