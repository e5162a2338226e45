/*
 * Builds property delegates backed by SharedPreferences, so a property declared with one of these
 * reads its stored key on every get and writes it on every set. Each delegate captures its key and
 * default; getters pass the default through to SharedPreferences, and setters open an editor and
 * call apply(), which updates the in-memory values at once and writes to disk asynchronously.
 */
package com.vp.aicaloriecounter.data.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Расширения для удобной работы с SharedPreferences через делегированные свойства.
 */

fun SharedPreferences.string(key: String, defaultValue: String = "") = object : ReadWriteProperty<Any, String> {
    // If getString returns null, the elvis falls back to an empty string, not to defaultValue.
    override operator fun getValue(thisRef: Any, property: KProperty<*>): String = 
        getString(key, defaultValue) ?: ""
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: String) = 
        edit().putString(key, value).apply()
}

/**
 * With the null default, a key that was never written reads as null.
 */
fun SharedPreferences.stringNullable(key: String, defaultValue: String? = null) = object : ReadWriteProperty<Any, String?> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): String? = 
        getString(key, defaultValue)
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: String?) = 
        edit().putString(key, value).apply()
}

/**
 * The default of -1 lets an unset key be told apart from a stored 0.
 */
fun SharedPreferences.int(key: String, defaultValue: Int = -1) = object : ReadWriteProperty<Any, Int> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Int = 
        getInt(key, defaultValue)
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Int) = 
        edit().putInt(key, value).apply()
}

fun SharedPreferences.long(key: String, defaultValue: Long = -1L) = object : ReadWriteProperty<Any, Long> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Long = 
        getLong(key, defaultValue)
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Long) = 
        edit().putLong(key, value).apply()
}

fun SharedPreferences.boolean(key: String, defaultValue: Boolean = false) = object : ReadWriteProperty<Any, Boolean> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean = 
        getBoolean(key, defaultValue)
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) = 
        edit().putBoolean(key, value).apply()
}
