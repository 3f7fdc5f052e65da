/*
 * Handles a click on the weight checkbox. It moves the shared checkbox state to its next value and
 * writes the scatter and trend flags of that new value to UserPreferences.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WeightCheckboxClick extends Lambda implements Function0 {
    /**
     * The state object passed in by the caller. This handler writes to it and then reads it back.
     */
    public final MutableState<CheckboxState> weightState;

    public WeightCheckboxClick(MutableState<CheckboxState> weightCheckboxState) {
        super(0);
        weightState = weightCheckboxState;
    }

    @Override
    public Object invoke() {
        advanceAndSave();
        return Unit.INSTANCE;
    }

    // Advances the weight checkbox and saves the resulting scatter/trend flags
    public final void advanceAndSave() {
        MutableState<CheckboxState> state = weightState;
        // The state is advanced first. Both preference writes below read it again afterwards, so
        // they store the new value rather than the one that was clicked.
        GraphComposablesKt.setWeightCheckboxState(state, GraphComposablesKt.getWeightCheckboxState(state).nextState());
        UserPreferences preferences = UserPreferences.INSTANCE;
        preferences.setWeightScatterPlotEnabled(GraphComposablesKt.getWeightCheckboxState(weightState)
                .isScatterEnabled());
        preferences.setWeightTrendLineEnabled(GraphComposablesKt.getWeightCheckboxState(weightState)
                .isTrendEnabled());
    }
}
