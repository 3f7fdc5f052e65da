package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import f8.a_2;

import g0.u0_2;

import g8.i_2;

import v7.l_2;

final class GraphComposablesKt$GraphContent$1$1$1$2$1 extends i_2 implements a_2 {
    public final u0_2<CheckboxState> $energyCheckboxState$delegate;

    public GraphComposablesKt$GraphContent$1$1$1$2$1(u0_2<CheckboxState> energyCheckboxState) {
        super(0);
        $energyCheckboxState$delegate = energyCheckboxState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return l_2.a;
    }

    // Advances the energy checkbox and saves the resulting scatter/trend flags
    public final void invoke_2() {
        u0_2<CheckboxState> state = $energyCheckboxState$delegate;
        GraphComposablesKt.GraphContent$lambda$6(state, GraphComposablesKt.GraphContent$lambda$5(state).nextState());
        UserPreferences preferences = UserPreferences.INSTANCE;
        preferences.setEnergyScatterPlotEnabled(GraphComposablesKt.GraphContent$lambda$5($energyCheckboxState$delegate)
                .isScatterEnabled());
        preferences.setEnergyTrendLineEnabled(GraphComposablesKt.GraphContent$lambda$5($energyCheckboxState$delegate)
                .isTrendEnabled());
    }
}
