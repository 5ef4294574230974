/*
 * Wraps one private preferences file, cctv_preferences, with string and boolean getters and
 * setters; each setter uses apply(), which updates the in-memory value at once and writes to disk
 * in the background.
 */
package com.ixritro.cctv.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Хранилище настроек пользователя. Отсутствующие строки читаются как "", флаги как false.
 * */
class SharedManager(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("cctv_preferences", Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * An empty stored value and an unset key both read as "", so callers cannot tell them apart.
     */
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun isAuth(): Boolean = getBoolean("is_user_auth")
}
