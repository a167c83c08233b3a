/*
 * Serializable settings with one flag, whose field is encoded under the name "Time".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Settings")
data class Settings(@SerialName("Time")
                    val canCustomizeTime: Boolean)
