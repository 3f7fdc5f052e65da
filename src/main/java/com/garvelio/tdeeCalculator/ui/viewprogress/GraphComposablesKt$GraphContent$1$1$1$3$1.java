package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import f8.a_2;

import g0.u0_2;

import g8.i_2;

import v7.l_2;

final class GraphComposablesKt$GraphContent$1$1$1$3$1 extends i_2 implements a_2 {
    public final u0_2<CheckboxState> $tdeeCheckboxState$delegate;

    public GraphComposablesKt$GraphContent$1$1$1$3$1(u0_2<CheckboxState> tdeeCheckboxState) {
        super(0);
        $tdeeCheckboxState$delegate = tdeeCheckboxState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return l_2.a;
    }

    // Advances the TDEE checkbox and saves the resulting scatter/trend flags
    public final void invoke_2() {
        u0_2<CheckboxState> state = $tdeeCheckboxState$delegate;
        GraphComposablesKt.GraphContent$lambda$9(state, GraphComposablesKt.GraphContent$lambda$8(state).nextState());
        UserPreferences preferences = UserPreferences.INSTANCE;
        preferences.setTdeeScatterPlotEnabled(GraphComposablesKt.GraphContent$lambda$8($tdeeCheckboxState$delegate)
                .isScatterEnabled());
        preferences.setTdeeTrendLineEnabled(GraphComposablesKt.GraphContent$lambda$8($tdeeCheckboxState$delegate)
                .isTrendEnabled());
    }
}
