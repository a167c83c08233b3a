/*
 * Strips a trailing dotted version of three or four numbers plus a three-letter extension from a
 * file name, e.g. "Fw.1.2.3.bin" gives "Fw", and gives an empty string when there is no such
 * suffix.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmware

data class FirmwareFileName(val name: String)
{
    val baseName: String
    get()
    {
        val regex = Regex(
            pattern = """[a-zA-Z]+.+(?=\.([0-9]+(?:\.[0-9]+){2,3})\.[a-z]{3}$)""",
            option = RegexOption.IGNORE_CASE
        )
        val result = regex.find(this.name)
        return (result?.value ?: "")
    }
}
