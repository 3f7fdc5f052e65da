package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import f8.a_2;

import g0.u0_2;

import g8.i_2;

import v7.l_2;

final class GraphComposablesKt$GraphContent$1$1$1$1$1 extends i_2 implements a_2 {
    public final u0_2<CheckboxState> $weightCheckboxState$delegate;

    public GraphComposablesKt$GraphContent$1$1$1$1$1(u0_2<CheckboxState> weightCheckboxState) {
        super(0);
        $weightCheckboxState$delegate = weightCheckboxState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return l_2.a;
    }

    // Advances the weight checkbox and saves the resulting scatter/trend flags
    public final void invoke_2() {
        u0_2<CheckboxState> state = $weightCheckboxState$delegate;
        GraphComposablesKt.GraphContent$lambda$3(state, GraphComposablesKt.GraphContent$lambda$2(state).nextState());
        UserPreferences preferences = UserPreferences.INSTANCE;
        preferences.setWeightScatterPlotEnabled(GraphComposablesKt.GraphContent$lambda$2($weightCheckboxState$delegate)
                .isScatterEnabled());
        preferences.setWeightTrendLineEnabled(GraphComposablesKt.GraphContent$lambda$2($weightCheckboxState$delegate)
                .isTrendEnabled());
    }
}
