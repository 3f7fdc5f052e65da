package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TdeeCheckboxClick extends Lambda implements Function0 {
    public final MutableState<CheckboxState> $tdeeCheckboxState$delegate;

    public TdeeCheckboxClick(MutableState<CheckboxState> tdeeCheckboxState) {
        super(0);
        $tdeeCheckboxState$delegate = tdeeCheckboxState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    // Advances the TDEE checkbox and saves the resulting scatter/trend flags
    public final void invoke_2() {
        MutableState<CheckboxState> state = $tdeeCheckboxState$delegate;
        GraphComposablesKt.GraphContent$lambda$9(state, GraphComposablesKt.GraphContent$lambda$8(state).nextState());
        UserPreferences preferences = UserPreferences.INSTANCE;
        preferences.setTdeeScatterPlotEnabled(GraphComposablesKt.GraphContent$lambda$8($tdeeCheckboxState$delegate)
                .isScatterEnabled());
        preferences.setTdeeTrendLineEnabled(GraphComposablesKt.GraphContent$lambda$8($tdeeCheckboxState$delegate)
                .isTrendEnabled());
    }
}
