/*
 * Renders one row of the progress table inside a lazy list. It takes the entry at the given index
 * and picks a background by the index's parity, then builds a Row layout node by hand and fills it
 * with date, weight, energy and TDEE text cells in that order. The changed flags record whether
 * the item scope and index differ from the previous composition, so an unchanged row can be
 * skipped whole. Every group and node opened while building the row is closed at the end in
 * reverse order, so the composer sees a matched pairing whenever the row is not skipped.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.garvelio.tdeeCalculator.data.DataEntry;
import com.garvelio.tdeeCalculator.utils.extensions.ExtensionFunctionsKt;
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Emits one table row for entries[index], and its four cells use the same column modifiers as the
 * header.
 */
public final class DataRowItem extends Lambda implements Function4 {
    /**
     * Read by position only, so an index outside 0..size-1 makes List.get throw before anything is
     * emitted.
     */
    public final List entries;

    public DataRowItem(List entries) {
        // The arity 4 matches the four arguments of invoke: item scope, index, composer and
        // changed flags.
        super(4);
        this.entries = entries;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The boxed index and flags are unboxed before the typed overload runs, and Unit is
        // returned because the row produces no value.
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "itemScope");
        // Mask 14 holds the item scope's flags. When the caller left them at 0, the composer is
        // asked: a changed scope adds 4 and an unchanged one adds 2.
        if ((changed & 14) == 0) {
            changed |= (composer.changed(itemScope) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            // Mask 112 holds the index's flags: 32 if the index differs from the stored one, 16 if
            // it matches.
            changed |= (composer.changed(index) ? 32 : 16);
        }
        // skipToGroupEnd() is reached only when the bits under mask 731 total 146, which is 128 + 16 + 2. With
        // no incoming bits, that needs both changed calls false (adding 2 and 16), and 128 can only come
        // from the caller.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            // Leaves the row as it was emitted last time, with none of the groups below opened.
            composer.skipToGroupEnd();
        } else {
            // A list element that is not a DataEntry fails this cast.
            DataEntry dataEntry = (DataEntry) this.entries.get(index);
            // Alternate the row background
            long background;
            // Index 0, the first entry after sorting and filtering, takes the first branch. Parity
            // follows the filtered list, so dropped entries never leave two neighbours with the
            // same background.
            if (index % 2 == 0) {
                background = ColorKt.Color(0x00000000);
            } else {
                // For example, index 3 gives 3 % 2 = 1 and so takes this second colour, while
                // index 4 gives 0.
                background = ColorKt.Color(411008895);
            }
            Modifier rowModifier = ComposeJava.background(ComposeJava.padding(Modifier.Companion, 16, 0.0F), background);
            composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            // Children are laid out from the start edge and aligned to the top of the row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composition here
            // and written onto the node below, so the row measures with the current environment.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is created from the factory. On later compositions the
            // existing node is reused and only its properties are written.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            ((ComposableLambda) (Object) materializer).invoke(ComposeJava.skippableUpdater(composer), composer, Integer.valueOf(0));
            // These three groups wrap the cells and are the first three closed below.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            composer.startReplaceableGroup(1268073091);
            // The date cell goes first, formatted as a medium date string.
            ComposeJava.Text(LocalDateUtilsKt.toMediumDateString(dataEntry.getDate()), TableComposablesKt.dateModifier, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532);
            // A null weight, or a null from formatWeight, becomes an empty string. The cell is
            // still emitted, so the later cells keep their order.
            Float value = dataEntry.getWeight();
            // formatWeight runs only when a weight is present, so it never receives null.
            String formattedWeight = value != null ? ExtensionFunctionsKt.formatWeight(value) : null;
            String cellText = formattedWeight != null ? formattedWeight : "";
            ComposeJava.Text(cellText, TableComposablesKt.weightModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, null, composer, 48, 0, 65532);
            // The same local is reused for energy, so the weight is no longer held after this
            // point.
            value = dataEntry.getEnergy();
            String formattedEnergy = value != null ? ExtensionFunctionsKt.formatEnergy(value) : null;
            String energyText = formattedEnergy != null ? formattedEnergy : "";
            ComposeJava.Text(energyText, TableComposablesKt.energyModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, null, composer, 48, 0, 65532);
            // TDEE gets the same null handling, though a TDEE value alone never keeps a row in the
            // list.
            value = dataEntry.getTdee();
            // cellText is reset so that a missing TDEE cannot show the weight text still left in
            // it.
            cellText = null;
            if (value != null) {
                cellText = ExtensionFunctionsKt.formatEnergy(value);
            }
            if (cellText == null) {
                cellText = "";
            }
            ComposeJava.Text(cellText, TableComposablesKt.tdeeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, composer, 48, 0, 65532);
            // These closing calls pair in reverse order with the openings above, endNode with startReusableNode.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the row node opened by startReusableNode. The two remaining calls close the
            // layout group and the Row group.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
    }
}
