/*
 * Shows a DatePicker limited to the span from the configured number of calculation days before
 * today up to today, preset to the preference's stored date. On close, the picked date is turned
 * into local-midnight epoch millis and handed to the preference's setLong.
 */
package com.garvelio.tdeeCalculator.ui.dialogs

import android.content.Context
import android.view.View
import android.widget.DatePicker

import androidx.preference.PreferenceDialogFragmentCompat

import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt.minusDays
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt.toLocalDate
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences.INSTANCE as UserPreferences

import java.time.LocalDate
import java.time.ZoneId

class DatePreferenceDialogFragmentCompat : PreferenceDialogFragmentCompat() {

    private lateinit var datePicker: DatePicker

    override fun onCreateDialogView(context: Context): View {
        // Bounds use local midnight in the system zone, matching the value written in
        // onDialogClosed.
        val minDate = minusDays(LocalDate.now(),
            UserPreferences.daysUsedForCalculations)
            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        datePicker = DatePicker(context)
        datePicker.minDate = minDate
        datePicker.maxDate = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()
            .toEpochMilli()

        // Clamping keeps an older stored value, including the -1 written on cancel, inside the
        // picker's range; -1 becomes minDate.
        val dateSetting = toLocalDate((preference as CalculationStartingDateDialog).currentDateSetting
            .coerceAtLeast(minDate))

        // DatePicker months are zero-based, so March is passed as 2; onDialogClosed adds the 1
        // back.
        datePicker.updateDate(
            dateSetting.year,
            dateSetting.monthValue - 1,
            dateSetting.dayOfMonth
        )

        return datePicker
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        // -1 is stored when the dialog was closed without confirming
        (preference as CalculationStartingDateDialog).setLong(
            if (positiveResult) {
                LocalDate.of(
                    datePicker.year,
                    datePicker.month + 1,
                    datePicker.dayOfMonth
                ).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            } else {
                -1L
            }
        )
    }
}
