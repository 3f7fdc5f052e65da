/*
 * Handles a click on the energy checkbox. It moves the shared checkbox state to its next value and
 * writes the scatter and trend flags of that new value to UserPreferences.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EnergyCheckboxClick extends Lambda implements Function0 {
    /**
     * The state object passed in by the caller. This handler writes to it and then reads it back.
     */
    public final MutableState<CheckboxState> energyState;

    public EnergyCheckboxClick(MutableState<CheckboxState> energyCheckboxState) {
        super(0);
        energyState = energyCheckboxState;
    }

    @Override
    public Object invoke() {
        advanceAndSave();
        return Unit.INSTANCE;
    }

    // Advances the energy checkbox and saves the resulting scatter/trend flags
    public final void advanceAndSave() {
        MutableState<CheckboxState> state = energyState;
        // The state is advanced first. Both preference writes below read it again afterwards, so
        // they store the new value rather than the one that was clicked.
        GraphComposablesKt.setEnergyCheckboxState(state, GraphComposablesKt.getEnergyCheckboxState(state).nextState());
        UserPreferences preferences = UserPreferences.INSTANCE;
        preferences.setEnergyScatterPlotEnabled(GraphComposablesKt.getEnergyCheckboxState(energyState)
                .isScatterEnabled());
        preferences.setEnergyTrendLineEnabled(GraphComposablesKt.getEnergyCheckboxState(energyState)
                .isTrendEnabled());
    }
}
