package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WeightCheckboxClick extends Lambda implements Function0 {
    public final MutableState<CheckboxState> $weightCheckboxState$delegate;

    public WeightCheckboxClick(MutableState<CheckboxState> weightCheckboxState) {
        super(0);
        $weightCheckboxState$delegate = weightCheckboxState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    // Advances the weight checkbox and saves the resulting scatter/trend flags
    public final void invoke_2() {
        MutableState<CheckboxState> state = $weightCheckboxState$delegate;
        GraphComposablesKt.GraphContent$lambda$3(state, GraphComposablesKt.GraphContent$lambda$2(state).nextState());
        UserPreferences preferences = UserPreferences.INSTANCE;
        preferences.setWeightScatterPlotEnabled(GraphComposablesKt.GraphContent$lambda$2($weightCheckboxState$delegate)
                .isScatterEnabled());
        preferences.setWeightTrendLineEnabled(GraphComposablesKt.GraphContent$lambda$2($weightCheckboxState$delegate)
                .isTrendEnabled());
    }
}
