/*
 * Makes a text preference whose edit field accepts digits only, with no sign or decimal point.
 * Each of the four constructors passes its arguments to the matching parent constructor and then
 * registers the same bind listener. The input type is therefore set again every time the dialog
 * binds its EditText, and the entered value is still saved as a string.
 */
package com.garvelio.tdeeCalculator.utils.preferences;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

public final class PositiveIntPreference extends EditTextPreference {
    public static final int $stable = 0;

    public PositiveIntPreference(final Context context) {
        super(context);
        setOnBindEditTextListener(PositiveIntPreference::applyNumberInputType);
    }

    public PositiveIntPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOnBindEditTextListener(PositiveIntPreference::applyNumberInputType);
    }

    public PositiveIntPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnBindEditTextListener(PositiveIntPreference::applyNumberInputType);
    }

    public PositiveIntPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOnBindEditTextListener(PositiveIntPreference::applyNumberInputType);
    }

    private static void applyNumberInputType(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
