/*
 * Abstracts a typed key-value store with paired put and get methods for Int, Long, Boolean and
 * String, each getter taking a fallback value, plus whole maps of string lists under one key.
 */
package com.fendavex.etubeproject.sharedcode.storage

interface Settings {
	fun putInt(key: String, value: Int)
	fun putLong(key: String, value: Long)
	fun putBoolean(key: String, value: Boolean)
	fun putString(key: String, value: String)

	fun getInt(key: String, defaultValue: Int): Int
	fun getLong(key: String, defaultValue: Long): Long
	fun getBoolean(key: String, defaultValue: Boolean): Boolean
	fun getString(key: String, defaultValue: String = ""): String


	fun setMap(key: String, map: Map<String, List<String>>)
	fun getMap(key: String): Map<String, List<String>>

}
