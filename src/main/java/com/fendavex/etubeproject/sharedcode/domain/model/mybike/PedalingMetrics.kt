package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlinx.serialization.Serializable

/**
 * ペダリング解析の記録（自転車のデータと一緒に保存する）。記録する項目はまだない。
 */
@Serializable
class PedalingMetrics
