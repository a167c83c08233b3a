package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.di2adapter

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Di2アダプター「システムユニット」を表す基底クラス
 */
abstract class Di2AdapterSystemUnit : UnitProtocol()
