package com.garvelio.tdeeCalculator.ui.dialogs

import android.content.Context
import android.util.AttributeSet

import androidx.preference.DialogPreference

/**
 * Preference for the calculation starting date. The date is stored under its key as epoch millis
 * (local midnight), -1 when none is set; DatePreferenceDialogFragmentCompat shows and sets it.
 */
class CalculationStartingDateDialog(context: Context, attrs: AttributeSet?) : DialogPreference(context, attrs) {

    val currentDateSetting: Long
        get() = getPersistedLong(-1L)

    fun setLong(value: Long) {
        persistLong(value)
    }
}
