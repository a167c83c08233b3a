/*
 * A mutable single-value holder; order can be reassigned after creation.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

data class DiagnosisSpec(
  // 表示诊断顺序
  var order: Int,
)
