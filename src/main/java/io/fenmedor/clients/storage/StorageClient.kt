/*
 * Wraps SharedPreferences with typed get and save helpers and stores models as Gson JSON strings.
 * Every write goes through one shared editor and calls apply, so the value is readable at once
 * while the disk write happens in the background.
 */
package io.fenmedor.clients.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject

class StorageClient @Inject constructor(private val preferences: SharedPreferences) {

    /**
     * Created once and reused by every write.
     */
    private val editor: SharedPreferences.Editor = preferences.edit()

    fun saveString(key: String, value: String) {
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String, defValue: String = ""): String {
        return preferences.getString(key, defValue) ?: ""
    }

    fun saveBoolean(key: String, value: Boolean = false) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    fun saveLong(key: String, value: Long) {
        editor.putLong(key, value)
        editor.apply()
    }

    fun removeKey(key: String) {
        editor.remove(key)
        editor.apply()
    }

    fun getLong(key: String, defValue: Long = 0): Long {
        return preferences.getLong(key, defValue)
    }


    inline fun <reified T : Any> saveModel(key: String, data: T) {
        val car = Gson().toJson(data, T::class.java)
        saveString(key, car)
    }

    inline fun <reified T : Any> getModel(key: String): T? {
        val value: String? = getString(key, "")
        // A missing key reads back as an empty string and yields null; JSON that fails to parse
        // into T also yields null.
        return if (value == "") null else try {
            Gson().fromJson(value, T::class.java)
        } catch (_: Exception) {
            null
        }
    }

    fun clear() {
        editor.clear()
        editor.apply()
    }
}
