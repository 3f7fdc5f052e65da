package com.garvelio.tdeeCalculator.ui.dialogs

import android.content.Context
import android.util.AttributeSet

import androidx.preference.DialogPreference

/**
 * Preference that asks before every data entry is deleted. It stores nothing; the answer is
 * handled by ClearDataDialogFragmentCompat.
 */
class ClearDataDialog(context: Context, attrs: AttributeSet?) : DialogPreference(context, attrs)
