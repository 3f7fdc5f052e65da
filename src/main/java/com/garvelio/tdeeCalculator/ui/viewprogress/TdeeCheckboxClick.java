/*
 * Handles a click on the TDEE checkbox. It moves the shared checkbox state to its next value and
 * writes the scatter and trend flags of that new value to UserPreferences.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TdeeCheckboxClick extends Lambda implements Function0 {
    /**
     * The state object passed in by the caller. This handler writes to it and then reads it back.
     */
    public final MutableState<CheckboxState> tdeeState;

    public TdeeCheckboxClick(MutableState<CheckboxState> tdeeCheckboxState) {
        super(0);
        tdeeState = tdeeCheckboxState;
    }

    @Override
    public Object invoke() {
        advanceAndSave();
        return Unit.INSTANCE;
    }

    // Advances the TDEE checkbox and saves the resulting scatter/trend flags
    public final void advanceAndSave() {
        MutableState<CheckboxState> state = tdeeState;
        // The state is advanced first. Both preference writes below read it again afterwards, so
        // they store the new value rather than the one that was clicked.
        GraphComposablesKt.setTdeeCheckboxState(state, GraphComposablesKt.getTdeeCheckboxState(state).nextState());
        UserPreferences preferences = UserPreferences.INSTANCE;
        preferences.setTdeeScatterPlotEnabled(GraphComposablesKt.getTdeeCheckboxState(tdeeState)
                .isScatterEnabled());
        preferences.setTdeeTrendLineEnabled(GraphComposablesKt.getTdeeCheckboxState(tdeeState)
                .isTrendEnabled());
    }
}
