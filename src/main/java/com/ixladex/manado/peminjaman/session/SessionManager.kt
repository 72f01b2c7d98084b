/*
 * Keeps the login session in private shared preferences: createLoginSession stores the token and
 * the login flag together, isLogin and getFromPreference read them back, and logout clears every
 * key at once.
 */
package com.ixladex.manado.peminjaman.session

import android.content.Context

class SessionManager(context: Context) {
    private val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    fun createLoginSession(token: String) {
        preferences.edit().putString("token", token).putBoolean("isLogin", true).apply()
    }

    fun isLogin(): Boolean = preferences.getBoolean("isLogin", false)

    fun getFromPreference(key: String): String? = preferences.getString(key, null)

    fun logout() {
        preferences.edit().clear().apply()
    }
}
