package com.fendavex.etubeproject.sharedcode.presentation.commonerror

import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType

/**
 * Makes the platform's navigation target for each common error screen. The shared code treats the
 * targets as opaque values.
 */
interface CommonErrorFactory {
    /** Which button a Free error screen shows when only a message is given. */
    enum class SubViewType {
        A,
        B,
        D
    }

    fun createA(errorType: CommonErrorAType): Any

    fun createB(message: String, buttonType: CommonErrorButtonType): Any

    fun createFree(title: String, message: String, btnType: CommonErrorButtonType): Any

    fun createFree(message: String, subViewType: SubViewType): Any

    fun createFreeWithApplicationSetting(title: String, message: String, btnType: CommonErrorButtonType): Any
}
