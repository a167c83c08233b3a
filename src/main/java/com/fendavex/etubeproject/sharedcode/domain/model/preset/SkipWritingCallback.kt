/*
 * Lets a PresetWriter's skipWriting be passed as a plain function.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

internal class SkipWritingCallback(
  private val writer: PresetWriter
) : () -> Unit {
  override fun invoke() {
    writer.skipWriting()
  }
}
