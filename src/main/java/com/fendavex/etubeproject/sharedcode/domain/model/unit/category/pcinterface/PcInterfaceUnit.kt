package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * 「Pcインターフェースユニット」を表現する
 */
abstract class PcInterfaceUnit : UnitProtocol() {

    // region commonProperty

    /**
     * [OverriddenByChild]
     * カテゴリ毎に定まる、プリセットのサポート有無。
     */
    override val canPreset: Boolean = false

    // endregion

}
