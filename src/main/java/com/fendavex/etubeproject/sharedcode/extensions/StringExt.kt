/*
 * String helpers that capitalise words, turn underscore-separated text into camel case, and swap
 * the decimal point for a comma when the repository's language code is one of five listed ones.
 */
package com.fendavex.etubeproject.sharedcode.extensions

import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.repository

fun String.beginWithUpperCase(): String {
    return if(this.isEmpty()){
        ""
    }else if(this.length == 1){
        this.uppercase()
    }else{
        // Only the first character is uppercased and the rest is lowercased, so "hELLO" becomes
        // "Hello".
        this[0].uppercaseChar() + this.substring(1).lowercase()
    }
}

fun String.changeDecimalPoint(): String {
    return when (repository.languageCode) {
        LanguageCode.FR, LanguageCode.DE, LanguageCode.IT, LanguageCode.NL, LanguageCode.ES -> {
            this.replace(".", ",")
        }
        else ->
            this
    }
}

fun String.toCamelCase(): String {
    // Each underscore-separated part is capitalised and joined, so "user_name" gives "UserName".
    return this
        .split('_')
        .joinToString("") { it.beginWithUpperCase() }
}

fun String.toDoubleWithComma(): Double {
    return this.replace(",", ".").toDouble()
}
