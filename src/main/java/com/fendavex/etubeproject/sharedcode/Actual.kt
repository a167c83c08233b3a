/*
 * Supplies the Android values behind the shared platform properties, plus string formatting
 * helpers that all end in String.format with the default locale.
 */
package com.fendavex.etubeproject.sharedcode

import android.os.Build
import com.fendavex.etubeproject.sharedcode.platform.OsType
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import util001.framework.init.JA

val platformName: String get() = "Android"
val operatingSystemForLog: String get() = Build.VERSION.RELEASE
/**
 * Unlike its neighbours this has no getter, so it is read once, when the file's properties are
 * initialised.
 */
val modelForLog: String = Build.MANUFACTURER + " " + Build.MODEL
val osType: OsType get() = OsType.ANDROID
val defaultLocale: String get() = Locale.getDefault().toString()
val processorCount: Int get() = Runtime.getRuntime().availableProcessors()
/**
 * Each read builds a new HttpClient on the Android engine; nothing here caches or closes it.
 */
val httpClient: HttpClient get() = HttpClient(Android)
val mainLoopDispatcher: CoroutineDispatcher get() = Dispatchers.Main
/**
 * 本地化
 * @param format 書式文字列　※ {n} を含んでいたら置換
 * @param args 可変長引数
 *
 * @return 書式化した文字列
 */
fun localize(format: String, vararg args: Any): String {
    val maxNumber = 5
    val jaResKey = JA.Ca
    val jaResValue = JA.jA
    var fixKey: String = format

    //  {0}～{5} を書式指定子に置換
    for (i in 0..maxNumber) {
        fixKey = fixKey.replace("{$i}", "$jaResKey${i + 1}$jaResValue")
    }
    // C#のString.Format()互換
    return String.format(fixKey, *args)
}
fun logToDevice(text: String) {
    println(text)
}

fun separateNumberThreeDigits(number: Int): String {
    return commonStringFormat(JA.Ea, number)
}

fun byteToHexStringNative(byte: Byte): String {
    return commonStringFormat(JA.Ra, byte)
}

fun byteArrayToAsciiString(byteArray: ByteArray): String {
    return byteArray.toString(Charsets.US_ASCII)
}

fun commonStringFormat(format: String, vararg args: Any): String {
    return String.format(format, *args)
}

@JvmName("commonStringFormatOf")
fun String.commonStringFormat(vararg args: Any): String =
    com.fendavex.etubeproject.sharedcode.commonStringFormat(this, *args)
