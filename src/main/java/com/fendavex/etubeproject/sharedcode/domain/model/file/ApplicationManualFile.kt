/*
 * Holds the naming rules for function-agreement manual PDFs. Their directory is the application
 * base directory. Two regexes match the file names: one by base name and language code, the other
 * by splitting a name into its parts.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.file

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager

object ApplicationManualFile {
    fun getManualDirectoryPath(): String {
        return applicationDirectoryManager.baseDirectory
    }

    class BaseFileName {
        companion object {
            const val FUNCTION_AGREEMENT = "EPM-FunctionUpdateAgreement"
        }
    }

    /**
     * Matches any name of the form base-anything-languageCode.pdf, so a file is chosen by language
     * whatever number it carries.
     */
    fun makeFunctionAgreementSearchRegex(baseFileName: String, languageCode: String): Regex {
        return Regex("$baseFileName-" + """.*-$languageCode.pdf""")
    }

    /**
     * Three groups capture the base, the digits and the two-letter code, e.g.
     * EPM-FunctionUpdateAgreement-3-en.pdf yields EPM-FunctionUpdateAgreement, 3 and en.
     */
    const val FUNCTION_AGREEMENT_FILE_PATTERN = """^(EPM-[a-zA-Z]*)-([0-9]+)-([a-zA-Z]{2}).pdf$"""
}
