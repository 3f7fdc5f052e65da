package com.garvelio.tdeeCalculator

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric makes a new application per test but keeps statics, so UserPreferences would read the
 * first test's preferences: points it at this test's preferences, and back afterwards.
 */
class UserPreferencesRule : ExternalResource() {
    private val field = UserPreferences::class.java.getDeclaredField("prefs").apply { isAccessible = true }
    private var bound: Any? = null

    val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    override fun before() {
        bound = field.get(null)
        field.set(null, prefs)
    }

    override fun after() = field.set(null, bound)
}
