package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EnergyCheckboxClick extends Lambda implements Function0 {
    public final MutableState<CheckboxState> $energyCheckboxState$delegate;

    public EnergyCheckboxClick(MutableState<CheckboxState> energyCheckboxState) {
        super(0);
        $energyCheckboxState$delegate = energyCheckboxState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    // Advances the energy checkbox and saves the resulting scatter/trend flags
    public final void invoke_2() {
        MutableState<CheckboxState> state = $energyCheckboxState$delegate;
        GraphComposablesKt.GraphContent$lambda$6(state, GraphComposablesKt.GraphContent$lambda$5(state).nextState());
        UserPreferences preferences = UserPreferences.INSTANCE;
        preferences.setEnergyScatterPlotEnabled(GraphComposablesKt.GraphContent$lambda$5($energyCheckboxState$delegate)
                .isScatterEnabled());
        preferences.setEnergyTrendLineEnabled(GraphComposablesKt.GraphContent$lambda$5($energyCheckboxState$delegate)
                .isTrendEnabled());
    }
}
