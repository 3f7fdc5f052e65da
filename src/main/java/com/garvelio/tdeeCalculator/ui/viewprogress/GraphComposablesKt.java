/*
 * Lays out the progress screen as a chart that fills the free height above a card holding three
 * checkboxes, for weight, energy and TDEE. GraphContent observes the view model's data entries and
 * asks GraphLogicKt for scatter and trend lists per graph type. It also keeps three remembered
 * checkbox states seeded from UserPreferences. These values are bundled into a GraphState, which
 * Graph hands to a CombinedChart hosted in an AndroidView, where GraphLogicKt.invalidate applies
 * it. The click handlers get the same MutableState holders that the row and GraphState read, so a
 * toggle recomposes GraphContent and redraws the chart from the new values.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.garvelio.tdeeCalculator.data.DataEntry;
import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.FourStateCheckBoxKt;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the composables as static methods whose last two parameters are the current Composer and a
 * bit mask of change flags.
 */
public final class GraphComposablesKt {
    /**
     * Re-entered by the restart lambda registered at the end with changed ORed with 1, so a first
     * call made with 0 is replayed as 1, always with the same view model object.
     */
    public static final void GraphContent(TdeeViewModel tdeeViewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(tdeeViewModel, "tdeeViewModel");
        // All work below runs on the composer returned here; the restart group it opens is closed
        // by endRestartGroup at the end, and every group or node opened in between must be closed
        // before that call.
        Composer restartComposer = composer.startRestartGroup(-116573105);
        // observeAsState subscribes to the view model's LiveData while this call stays composed;
        // each new list posted makes Compose rerun this method, which recomputes all three scatter
        // and trend pairs.
        State dataEntriesState = LiveDataAdapterKt.observeAsState(
            tdeeViewModel.getDataEntries(), restartComposer, 8);
        // The pair is split by position: the first list feeds the scatter plot, the second the
        // trend line. Each type receives the same entry list; only the GraphType argument changes.
        Pair weightData = GraphLogicKt.getScatterAndTrendData(GraphType.Weight, getDataEntries(dataEntriesState));
        final List weightScatterEntries = (List) weightData.getFirst();
        final List weightTrendEntries = (List) weightData.getSecond();

        Pair energyData = GraphLogicKt.getScatterAndTrendData(GraphType.Energy, getDataEntries(dataEntriesState));
        final List energyScatterEntries = (List) energyData.getFirst();
        final List energyTrendEntries = (List) energyData.getSecond();

        Pair tdeeData = GraphLogicKt.getScatterAndTrendData(GraphType.Tdee, getDataEntries(dataEntriesState));
        final List tdeeScatterEntries = (List) tdeeData.getFirst();
        final List tdeeTrendEntries = (List) tdeeData.getSecond();

        // CheckboxState states, remembered across recompositions and seeded from the saved preferences
        restartComposer.startReplaceableGroup(-492369756);
        Object weightRemembered = restartComposer.rememberedValue();
        // The Empty sentinel is fetched once and compared by identity for all three slots; a slot
        // holds it only until its first write.
        Object emptySlot = Composer.Companion.getEmpty();
        // True only on the first pass at this position: the state is then built from preferences
        // and stored, and later passes take the stored holder back, so preferences are not read
        // again while this call stays composed.
        if (weightRemembered == emptySlot) {
            CheckboxState.Companion companion = CheckboxState.Companion;
            UserPreferences preferences = UserPreferences.INSTANCE;
            // CheckboxState.of folds the scatter-enabled and trend-enabled flags into one value;
            // under structural equality, writing a value equal to the current one does not
            // invalidate its readers.
            weightRemembered = SnapshotStateKt.mutableStateOf(companion.of(preferences.getWeightScatterPlotEnabled(),
                    preferences.getWeightTrendLineEnabled()), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(weightRemembered);
        }
        restartComposer.endReplaceableGroup();
        final MutableState<CheckboxState> weightCheckboxState = (MutableState<CheckboxState>) weightRemembered;
        // Compose matches slots by position, so each of the three startReplaceableGroup/endReplaceableGroup pairs must enclose exactly
        // one slot read, and the weight, energy, TDEE order must stay fixed.
        restartComposer.startReplaceableGroup(-492369756);
        Object energyRemembered = restartComposer.rememberedValue();
        if (energyRemembered == emptySlot) {
            CheckboxState.Companion companion = CheckboxState.Companion;
            UserPreferences preferences = UserPreferences.INSTANCE;
            energyRemembered = SnapshotStateKt.mutableStateOf(companion.of(preferences.getEnergyScatterPlotEnabled(),
                    preferences.getEnergyTrendLineEnabled()), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(energyRemembered);
        }
        restartComposer.endReplaceableGroup();
        final MutableState<CheckboxState> energyCheckboxState = (MutableState<CheckboxState>) energyRemembered;
        restartComposer.startReplaceableGroup(-492369756);
        Object tdeeRemembered = restartComposer.rememberedValue();
        if (tdeeRemembered == emptySlot) {
            CheckboxState.Companion companion = CheckboxState.Companion;
            UserPreferences preferences = UserPreferences.INSTANCE;
            tdeeRemembered = SnapshotStateKt.mutableStateOf(companion.of(preferences.getTdeeScatterPlotEnabled(),
                    preferences.getTdeeTrendLineEnabled()), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(tdeeRemembered);
        }
        restartComposer.endReplaceableGroup();
        final MutableState<CheckboxState> tdeeCheckboxState = (MutableState<CheckboxState>) tdeeRemembered;

        // Rebuilt on every pass. The getters read each holder's current value here, which also
        // registers this scope as a reader, so a change to any of the three states reruns
        // GraphContent and yields a new GraphState.
        final GraphState graphState = new GraphState(getDataEntries(dataEntriesState),
                                        getWeightCheckboxState(weightCheckboxState),
                                            weightScatterEntries,
                                                weightTrendEntries,
                                            getEnergyCheckboxState(energyCheckboxState),
                                                energyScatterEntries,
                                                energyTrendEntries,
                                            getTdeeCheckboxState(tdeeCheckboxState),
                                                tdeeScatterEntries,
                                                tdeeTrendEntries);

        // Column holding the graph above the toggle card
        restartComposer.startReplaceableGroup(-483455358);
        // The empty modifier is the base for the column, the graph and the card alike.
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        // Every group opened with startReplaceableGroup in this method is closed by the endReplaceableGroup/endNode tail at the end: four endReplaceableGroup,
        // one endNode, then two endReplaceableGroup. Adding or removing a group means updating that tail.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        // These three composition-local reads feed the node setters below, so the column node
        // follows the density, layout direction and view configuration in effect where it is
        // composed.
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The materializer applies the column's modifier to the node through the skippable updater
        // built further down.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        // The code below runs only when the composer's getApplier() result is an Applier. Otherwise
        // invalidApplier() is called and the method does not continue.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Starts the column's layout node; its matching endNode comes after the card, so both
        // children are emitted inside this node.
        restartComposer.startReusableNode();
        // The node is created from nodeFactory only when getInserting() is true. Otherwise useNode() is called instead.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        // These four setters run on every pass, between disableReusing and enableReusing. They pass the measure policy,
        // density, layout direction and view configuration.
        ComposeJava.set(restartComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.set(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.set(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.set(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        restartComposer.enableReusing();
        Object skippableUpdate = ComposeJava.skippableUpdater(restartComposer);
        Integer noChanges = 0;
        ((ComposableLambda) (Object) materializer).invoke(skippableUpdate, restartComposer, noChanges);
        // These three groups wrap the column's content and are closed innermost first by the
        // endReplaceableGroup calls that follow the card group.
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(-1163856341);
        restartComposer.startReplaceableGroup(965973061);

        // The one value 8 is both a padding argument for the graph and the card's shadow argument,
        // so changing it moves both.
        float modifierPadding = 8;
        Modifier graphModifier = ComposeJava.padding(modifier, 0.0F, 0.0F,
                modifierPadding, 16);
        Intrinsics.checkNotNullParameter(graphModifier, "<this>");
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // A weight of 1 with fill true makes the column measure the card first and give the graph
        // all the height left, and fillMaxSize(1.0F) spans the full width; on a 600-pixel column
        // with a 150-pixel card, the graph's box gets 450 pixels, padding included.
        Graph(graphState, SizeKt.fillMaxSize(graphModifier.then(new LayoutWeightElement(1.0F, true)), 1.0F), restartComposer, 8);

        // The card spans the column's full width and takes only the height its row needs; that
        // height is what the graph loses from its share.
        Modifier cardModifier = ComposeJava.shadow(SizeKt.fillMaxWidth(modifier, 1.0F),
                modifierPadding);
        Shape cardShape = RectangleShapeKt.getRectangleShape();

        // Row of checkboxes toggling scatter plot and trend line for each graph type
        final class CheckboxRow extends Lambda implements Function2 {
            public final List<Entry> weightScatterEntries;
            public final MutableState<CheckboxState> weightCheckboxState;
            public final List<Entry> energyScatterEntries;
            public final MutableState<CheckboxState> energyCheckboxState;
            public final List<Entry> tdeeScatterEntries;
            public final MutableState<CheckboxState> tdeeCheckboxState;

            /**
             * Emits a horizontal row node with the three checkboxes, using the same group, node
             * and setter sequence as the column in GraphContent.
             */
            public final void invoke(Composer composer, int changed) {
                // The row body is skipped only when changed & 0xb equals 2 and getSkipping() is true. Any
                // other mask emits it again.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier rowModifier = ComposeJava.padding(Modifier.Companion, 16, 0.0F);
                    Collection weightEntries = weightScatterEntries;
                    MutableState<CheckboxState> weightState = weightCheckboxState;
                    Collection energyEntries = energyScatterEntries;
                    MutableState<CheckboxState> energyState = energyCheckboxState;
                    Collection tdeeEntries = tdeeScatterEntries;
                    MutableState<CheckboxState> tdeeState = tdeeCheckboxState;
                    composer.startReplaceableGroup(693286680);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
                    // The row uses the same group and node sequence as the column above, and it is
                    // closed by the endReplaceableGroup/endNode tail at the end of this method.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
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
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    ComposeJava.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(composer, density, ComposeUiNode.Companion.getSetDensity());
                    ComposeJava.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeJava.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                    composer.enableReusing();
                    Object skippableUpdate = ComposeJava.skippableUpdater(composer);
                    Integer noChanges = 0;
                    ((ComposableLambda) (Object) materializer).invoke(skippableUpdate, composer, noChanges);
                    // These three groups wrap the row's content and are closed innermost first by
                    // the first three endReplaceableGroup calls before endNode.
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(-678309503);
                    composer.startReplaceableGroup(-169750580);
                    if ((1.0F > 0.0 ? 1 : 0) == 0) {
                        String message = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(message);
                    }
                    // One weight element with weight 1 is shared by all three checkboxes, so they
                    // split the row evenly: a 900-pixel content width gives each checkbox 300
                    // pixels.
                    LayoutWeightElement checkboxModifier = new LayoutWeightElement(1.0F, true);

                    // Read through the getter so the row's scope is registered as a reader; a new
                    // value recomposes the row with the updated checkbox state.
                    CheckboxState weightCheckbox = GraphComposablesKt.getWeightCheckboxState(weightState);
                    String weightLabel = StringResources_androidKt.stringResource(com.garvelio.tdeeCalculator.R.string.weight, composer, 0);
                    // A graph type with no scatter entries gets false for enabled, so an empty
                    // weight list disables this checkbox.
                    boolean weightEnabled = !weightEntries.isEmpty();
                    long weightColor = ColorResources_androidKt.colorResource(com.garvelio.tdeeCalculator.R.color.graphColorWeight, composer, 0);
                    String weightDescription = StringResources_androidKt.stringResource(
                            com.garvelio.tdeeCalculator.R.string.weight_graph_type_content_description, composer, 0);
                    composer.startReplaceableGroup(1157296644);
                    // The click handler is cached in a slot. It is rebuilt only when changed reports a
                    // change for the holder or the slot is empty, so the same instance is passed
                    // across passes.
                    boolean weightStateChanged = composer.changed(weightState);
                    Object weightOnClick = composer.rememberedValue();
                    if (weightStateChanged || weightOnClick == Composer.Companion.getEmpty()) {
                        // The handler is built around the state holder, not its current value, so
                        // the cached instance stays usable as long as the holder is the same
                        // object.
                        weightOnClick = new WeightCheckboxClick(weightState);
                        composer.updateRememberedValue(weightOnClick);
                    }
                    composer.endReplaceableGroup();
                    FourStateCheckBoxKt.FourStateCheckbox(weightCheckbox, checkboxModifier, weightLabel,
                            weightEnabled, weightColor, weightDescription, (Function0) weightOnClick, composer, 0);

                    CheckboxState energyCheckbox = GraphComposablesKt.getEnergyCheckboxState(energyState);
                    // The energy label comes from UserPreferences rather than a string resource
                    // and is read on each row pass, so it follows the chosen energy unit whenever
                    // the row recomposes.
                    String energyUnitPlural = UserPreferences.INSTANCE.getEnergyUnitPlural();
                    boolean energyEnabled = !energyEntries.isEmpty();
                    long energyColor = ColorResources_androidKt.colorResource(com.garvelio.tdeeCalculator.R.color.graphColorEnergy, composer, 0);
                    String energyDescription = StringResources_androidKt.stringResource(
                            com.garvelio.tdeeCalculator.R.string.energy_graph_type_content_description, composer, 0);
                    // Caches the energy click handler the same way as the weight one, keyed on the
                    // energy holder.
                    composer.startReplaceableGroup(1157296644);
                    boolean energyStateChanged = composer.changed(energyState);
                    Object energyOnClick = composer.rememberedValue();
                    if (energyStateChanged || energyOnClick == Composer.Companion.getEmpty()) {
                        energyOnClick = new EnergyCheckboxClick(energyState);
                        composer.updateRememberedValue(energyOnClick);
                    }
                    composer.endReplaceableGroup();
                    FourStateCheckBoxKt.FourStateCheckbox(energyCheckbox, checkboxModifier, energyUnitPlural,
                            energyEnabled, energyColor, energyDescription, (Function0) energyOnClick, composer, 0);

                    CheckboxState tdeeCheckbox = GraphComposablesKt.getTdeeCheckboxState(tdeeState);
                    String tdeeLabel = StringResources_androidKt.stringResource(com.garvelio.tdeeCalculator.R.string.tdee, composer, 0);
                    // As for weight, an empty TDEE scatter list passes false for enabled.
                    boolean tdeeEnabled = !tdeeEntries.isEmpty();
                    long tdeeColor = ColorResources_androidKt.colorResource(com.garvelio.tdeeCalculator.R.color.graphColorTdee, composer, 0);
                    String tdeeDescription = StringResources_androidKt.stringResource(
                            com.garvelio.tdeeCalculator.R.string.tdee_graph_type_content_description, composer, 0);
                    // Same handler caching, keyed on the TDEE holder.
                    composer.startReplaceableGroup(1157296644);
                    boolean tdeeStateChanged = composer.changed(tdeeState);
                    Object tdeeOnClick = composer.rememberedValue();
                    if (tdeeStateChanged || tdeeOnClick == Composer.Companion.getEmpty()) {
                        tdeeOnClick = new TdeeCheckboxClick(tdeeState);
                        composer.updateRememberedValue(tdeeOnClick);
                    }
                    composer.endReplaceableGroup();
                    FourStateCheckBoxKt.FourStateCheckbox(tdeeCheckbox, checkboxModifier, tdeeLabel,
                            tdeeEnabled, tdeeColor, tdeeDescription, (Function0) tdeeOnClick, composer, 0);
                    // Closes this row's groups. The count must match the startReplaceableGroup calls opened above.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Ends the row node started with startReusableNode; the two calls after it
                    // close the group opened before the composition-local reads and then the
                    // outermost row group.
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
            }

            /**
             * Stores the six captures as fields; the entry lists are cast from their wildcard
             * type, and the row only checks them with isEmpty.
             */
            public CheckboxRow(List<? extends Entry> weightEntries, MutableState<CheckboxState> weightState,
                    List<? extends Entry> energyEntries, MutableState<CheckboxState> energyState,
                    List<? extends Entry> tdeeEntries, MutableState<CheckboxState> tdeeState) {
                // Arity 2 matches the composer and change-flag arguments.
                super(2);
                weightScatterEntries = (List<Entry>) weightEntries;
                weightCheckboxState = weightState;
                energyScatterEntries = (List<Entry>) energyEntries;
                energyCheckboxState = energyState;
                tdeeScatterEntries = (List<Entry>) tdeeEntries;
                tdeeCheckboxState = tdeeState;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                // Generic bridge: unboxes the change flags, calls the typed invoke and returns
                // Unit.
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // composableLambda keeps one ComposableLambda in a slot under this key and updates its
        // block on later passes, so the Card receives the same instance carrying this pass's
        // captures.
        ComposableLambda checkboxRow = ComposableLambdaKt.composableLambda(
                restartComposer,
                451734888,
                true,
                new CheckboxRow(
                        weightScatterEntries,
                        weightCheckboxState,
                        energyScatterEntries,
                        energyCheckboxState,
                        tdeeScatterEntries,
                        tdeeCheckboxState
                )
        );
        restartComposer.startReplaceableGroup(1956755640);
        // The card colour is derived from the Colors read through LocalColors, and contentColorFor
        // picks the matching content colour from it.
        long containerColor = ComposeJava.surface((Colors) restartComposer.consume(ColorsKt.getLocalColors()));
        ComposeJava.Card(cardModifier, cardShape, containerColor, ComposeJava.contentColorFor(containerColor, restartComposer, 0),
                null, 1, (Function2) checkboxRow, restartComposer, 1572918, 0);
        // Closes the card group; the next three close the column-content groups innermost first,
        // endNode ends the column node, and the last two close the group opened before the
        // composition-local reads and then the outermost column group.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // endRestartGroup returns null when this pass leaves Compose no scope to restart;
        // otherwise the lambda registered below lets Compose rerun GraphContent alone when state
        // it read changes.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // Keeps the view model and the original change flags so a restart replays the call
            // with the same inputs.
            final class GraphContentRecompose extends Lambda implements Function2 {
                public final TdeeViewModel viewModel;
                public final int changedFlags;

                public GraphContentRecompose(TdeeViewModel tdeeViewModel, int changed) {
                    super(2);
                    viewModel = tdeeViewModel;
                    changedFlags = changed;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // ORs 1 into the saved flags: a call first made with changed 8 is replayed
                    // with 9.
                    GraphComposablesKt.GraphContent(viewModel, composer, changedFlags | 1);
                }
            }
            restartScope.updateScope(new GraphContentRecompose(tdeeViewModel, changed));
        }
    }

    /**
     * Hosts the chart view. It is created by GraphChartFactory, and GraphUpdate then pushes
     * graphState into it. Only the 0x70 bits of changed are forwarded, ORed with 6.
     */
    private static final void Graph(GraphState graphState, Modifier modifier, Composer composer, int changed) {
        // The restart group brackets the AndroidView call; the scope it returns is registered
        // below with the same three arguments.
        Composer restartComposer = composer.startRestartGroup(332117692);
        // Pushes the current graph state into the chart view on every update
        final class GraphUpdate extends Lambda implements Function1 {
            public final GraphState graphState;

            public GraphUpdate(GraphState state) {
                super(1);
                graphState = state;
            }

            @Override
            public Object invoke(Object graph) {
                invoke((CombinedChart) graph);
                return Unit.INSTANCE;
            }

            public final void invoke(CombinedChart graph) {
                Intrinsics.checkNotNullParameter(graph, "graph");
                // Hands the whole state to GraphLogicKt.invalidate together with the hosted chart,
                // so the chart object made by the factory is reused across updates rather than
                // rebuilt.
                GraphLogicKt.invalidate(graphState, graph);
            }
        }
        // The factory is a shared singleton, so the same factory object is passed on every pass.
        AndroidView_androidKt.AndroidView(GraphChartFactory.INSTANCE, modifier, new GraphUpdate(graphState), restartComposer,
                changed & 0x70 | 6, 0);
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // Same restart pattern as GraphContent, also keeping the modifier so a replay lays out
            // the graph the same way.
            final class GraphRecompose extends Lambda implements Function2 {
                public final GraphState graphState;
                public final Modifier modifier;
                public final int changedFlags;

                public GraphRecompose(GraphState state, Modifier graphModifier, int changed) {
                    super(2);
                    graphState = state;
                    modifier = graphModifier;
                    changedFlags = changed;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Replays with the saved flags ORed with 1, so 0x10 becomes 0x11.
                    GraphComposablesKt.Graph(graphState, modifier, composer, changedFlags | 1);
                }
            }
            restartScope.updateScope(new GraphRecompose(graphState, modifier, changed));
        }
    }

    /**
     * Accessors for the state holders. setWeightCheckboxState, setEnergyCheckboxState and setTdeeCheckboxState are the only writers, and
     * the click handlers are their only callers.
     */
    private static final List<DataEntry> getDataEntries(State<? extends List<DataEntry>> dataEntriesState) {
        // Returns the current list; when called during composition, the read subscribes the caller
        // to later LiveData values.
        return dataEntriesState.getValue();
    }

    /**
     * Reading the holder's value here registers the reading scope, which then recomposes whenever
     * the value changes.
     */
    static final CheckboxState getWeightCheckboxState(
            MutableState<CheckboxState> weightCheckboxState) {
        return (weightCheckboxState.getValue());
    }

    static final void setWeightCheckboxState(MutableState<CheckboxState> weightCheckboxState,
                                                       CheckboxState value) {
        // The holders were created with structural equality, so setting a CheckboxState equal to
        // the current one does not recompose the readers.
        weightCheckboxState.setValue(value);
    }

    static final CheckboxState getEnergyCheckboxState(
            MutableState<CheckboxState> energyCheckboxState) {
        return (energyCheckboxState.getValue());
    }

    static final void setEnergyCheckboxState(MutableState<CheckboxState> energyCheckboxState,
                                                       CheckboxState value) {
        energyCheckboxState.setValue(value);
    }

    static final CheckboxState getTdeeCheckboxState(
            MutableState<CheckboxState> tdeeCheckboxState) {
        return (tdeeCheckboxState.getValue());
    }

    static final void setTdeeCheckboxState(MutableState<CheckboxState> tdeeCheckboxState,
                                                      CheckboxState value) {
        tdeeCheckboxState.setValue(value);
    }
}
