/*
 * Keeps one boolean, keepOn, in the private "user_preferences" shared preferences file. Each read
 * goes to the file, and each write is saved asynchronously with apply.
 */
package com.galmetia.hotscheatsheet.data.local

import android.content.Context
import com.galmetia.hotscheatsheet.di.qualifier.ApplicationContext
import javax.inject.Inject

/** The user's choices, kept between launches */
class UserPreferences @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    /**
     * Reads false until a value has been stored.
     */
    var keepOn: Boolean
        get() = preferences.getBoolean(KEEP_ON_KEY, false)
        set(value) = preferences.edit().putBoolean(KEEP_ON_KEY, value).apply()

    companion object {
        private val KEEP_ON_KEY = "keepOn"
    }
}
