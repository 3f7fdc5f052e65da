/*
 * Gives a text preference an edit field that accepts signed decimal numbers. Every constructor
 * forwards to the parent constructor of the same shape and then registers one bind listener, so
 * the number keyboard is set up again each time the dialog binds its EditText. Values are still
 * saved as strings, and whoever reads them must parse them.
 */
package com.garvelio.tdeeCalculator.utils.preferences;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

/**
 * Number input preference that allows signed decimal numbers.
 */
public final class SignedFloatPreference extends EditTextPreference {
    public static final int $stable = 0;

    public SignedFloatPreference(final Context context) {
        super(context);
        setOnBindEditTextListener(SignedFloatPreference::applySignedDecimalInputType);
    }

    public SignedFloatPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOnBindEditTextListener(SignedFloatPreference::applySignedDecimalInputType);
    }

    public SignedFloatPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnBindEditTextListener(SignedFloatPreference::applySignedDecimalInputType);
    }

    public SignedFloatPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOnBindEditTextListener(SignedFloatPreference::applySignedDecimalInputType);
    }

    private static void applySignedDecimalInputType(EditText editText) {
        // The decimal flag allows one decimal point and the signed flag a leading minus; without
        // them only plain digits could be typed.
        int inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        editText.setInputType(inputType);
    }
}
