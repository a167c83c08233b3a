package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.di2adapter.Di2AdapterSystemUnit

/**
 * Di2アダプター「機能ユニット」を表す基底クラス
 */
abstract class Di2AdapterFunctionalUnit : UnitProtocol() {

  /** 認識時のシステムの状態 */
  var systemStatusOnRecognized: UnitStatus? = null

  /** このユニットが属する「システムユニット」のオブジェクト */
  var systemUnit: Di2AdapterSystemUnit? = null
}
