/*
 * Composes the body of the queue sheet: a header with the number of upcoming songs and the time
 * left, a reorderable lazy list of queue rows, a hint line, and two action buttons. The row list
 * starts with the current index, followed by the play-order entries after orderPosition. It is
 * cached until the song ids, index or order change, and is wrapped in a mutable state that the
 * list content and the clear action share. Drag index and offset live in remembered state that
 * survives recomposition. Column, header row and button row nodes are opened in that order; the
 * header closes before the list, and the button row and column close together at the end.
 */
package app.music.ui;

import checks.Checks;
import collections.EmptyList;
import collections.Iterables;
import collections.Lists;
import viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import functions.NullaryFunction;
import functions.OneArgFunction;
import graphics.Palette;
import groups.GroupHelper;
import haptics.HapticFeedback;
import helpers.ComposeHelpers;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.ColumnScopeInstance;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Sizes;
import library.Combiner;
import library.Durations;
import app.library.Song;
import library.SongLookup;
import lists.LazyLists;
import locals.Locals;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import player.QueueState;
import results.Results;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.LocalMap;
import runtime.MutableFloatState;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.Sentinel;
import screens.PlayerComposables;
import text.Strings;
import theme.Colors;
import theme.Typography;
import ui.Alignment;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;
import units.Density;
import widgets.Widgets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** Queue sheet with a live "Up next" time remaining summary. */
public final class UpNextSheet implements Function3 {
	/**
	 * Queue snapshot supplying song ids, current index, play order, order position and the shuffle
	 * flag.
	 */
	public final QueueState queueState;

	public final MainViewModel controller;

	public final boolean enabled;

	public final SongLookup songLookup;

	public final NullaryFunction onDismiss;

	public UpNextSheet(QueueState queueState, MainViewModel controller, boolean enabled, SongLookup songLookup, NullaryFunction onDismiss) {
		super();
		this.queueState = queueState;
		this.controller = controller;
		this.enabled = enabled;
		this.songLookup = songLookup;
		this.onDismiss = onDismiss;
	}

	@Override
	public Object invoke(Object scope, Object composerArg, Object changedArg) {
		ColumnScopeInstance sheetScope = (ColumnScopeInstance) scope;
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		Checks.parameterNotNull("$this$Sheet", sheetScope);
		// When the caller passed no change bits for the scope, they are worked out here: 4 if it
		// changed, 2 if it did not.
		if ((changed & 6) == 0) {
			changed |= composer.changed(sheetScope) ? 4 : 2;
		}
		// The whole body is skipped only when the masked bits show nothing to redo and the
		// composer is in skipping mode.
		if ((changed & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			QueueState queue = this.queueState;
			List songIds = queue.songIds;
			composer.startReplaceGroup(-1746271574);
			boolean idsChanged = composer.changed(songIds);
			int currentIndex = queue.currentIndex;
			boolean indexChanged = idsChanged | composer.changedInt(currentIndex);
			List playOrder = queue.playOrder;
			boolean orderChanged = indexChanged | composer.changed(playOrder);
			Object cachedRows = composer.rememberedValue();
			Sentinel empty = ComposerDefaults.EMPTY;
			// Rows are rebuilt when the ids, the current index or the play order change;
			// orderPosition is not checked.
			if (orderChanged || cachedRows == empty) {
				HashMap seen = new HashMap<>();
				Integer startIx = currentIndex;

				// A negative current index means no leading row is added.
				if (currentIndex < 0) {
					startIx = null;
				}
				List emptyList = EmptyList.INSTANCE;
				List playedOrders = startIx != null
					? Results.singletonList(startIx)
					: emptyList;
				int orderPosition = queue.orderPosition;
				// Only entries after orderPosition count as upcoming. Example: currentIndex 0,
				// playOrder [4, 0, 2, 1] and orderPosition 1 give orders [0, 2, 1].
				List futureOrders = orderPosition >= 0
					? Lists.drop(playOrder, orderPosition + 1)
					: emptyList;
				ArrayList orders = Lists.plus(playedOrders, futureOrders);
				ArrayList rows = new ArrayList<>(Iterables.sizeOrDefault(orders));
				cachedRows = rows;

				for (Number number : (ArrayList<Number>) orders) {
					int index = number.intValue();
					// Each order value is used as an index into songIds, so it must fall inside
					// that list or get throws.
					long id = ((Number) queue.songIds.get(index)).longValue();
					Long key = id;
					Integer one = 1;
					QueueSheetLambdas sharedLambdas = QueueSheetLambdas.SHARED;
					// The first time an id appears, merge stores 1; later appearances are combined
					// through Combiner(1).
					Integer occurrence = (Integer) seen.merge(key, one, new Combiner(1));
					// The row key joins the id and its count, e.g. "42#1" for the first row of
					// song 42, so a song queued more than once can get keys that differ. find may
					// return null, which later sums treat as zero length.
					rows.add(new QueueRow(index, this.songLookup.find(id), id + "#" + occurrence));
				}

				composer.updateRememberedValue(cachedRows);
			}

			List rows = (List) cachedRows;
			composer.end(false);
			composer.startReplaceGroup(5004770);
			boolean rowsChanged = composer.changed(rows);
			Object sourceRows = composer.rememberedValue();
			if (rowsChanged || sourceRows == empty) {
				// A new state is created whenever the cached list changes, so a rebuild replaces
				// whatever list was set into the old state.
				sourceRows = ComposeRuntime.mutableStateOf(rows, Sentinel.POLICY);
				composer.updateRememberedValue(sourceRows);
			}

			MutableState visibleRows = (MutableState) sourceRows;
			composer.end(false);
			// The first row is treated as the song now playing and every later row as upcoming.
			QueueRow firstUpcoming = (QueueRow) Lists.firstOrNull((List) visibleRows.getValue());
			Song songNowPlaying = firstUpcoming != null ? firstUpcoming.song : null;
			long currentPositionMs = PlayerComposables.rememberPosition(this.controller.player, queue, composer);
			long upcomingDurationMs = 0L;

			Song song;
			// Adds the durations of every row after the first; rows whose song is null add 0.
			for (Iterator upcoming = Lists.drop((List) visibleRows.getValue(), 1).iterator(); upcoming.hasNext(); upcomingDurationMs += song != null ? song.durationMs : 0L) {
				QueueRow row = (QueueRow) upcoming.next();
				song = row.song;
			}

			// Example: a 240000 ms song at position 60000 leaves 180000; with 300000 ms upcoming
			// the total is 480000. A position past the end clamps the current part to 0.
			long remainingCurrentDurationMs = (songNowPlaying != null ? songNowPlaying.durationMs : 0L) - currentPositionMs;
			long totalRemainingDurationMs = upcomingDurationMs + (remainingCurrentDurationMs >= 0L ? remainingCurrentDurationMs : 0L);
			float rowHeight = 62;
			// 62 dp row height in pixels; both values go to the list content.
			float rowHeightPx = ((Density) composer.consume(Locals.DENSITY)).toPx(rowHeight);
			composer.startReplaceGroup(1849434622);
			Object dragOrderValue = composer.rememberedValue();
			if (dragOrderValue == empty) {
				// Starts at -1, outside any valid row index.
				dragOrderValue = ComposeRuntime.mutableIntStateOf(-1);
				composer.updateRememberedValue(dragOrderValue);
			}

			MutableIntState dragOrderId = (MutableIntState) dragOrderValue;
			// Closes the drag-index group and opens the offset group under the same key.
			Object dragOffsetValue = GroupHelper.endAndStart(composer, false, 1849434622);
			if (dragOffsetValue == empty) {
				dragOffsetValue = ComposeRuntime.mutableFloatStateOf(0.0F);
				composer.updateRememberedValue(dragOffsetValue);
			}

			MutableFloatState dragOffset = (MutableFloatState) dragOffsetValue;
			composer.end(false);
			HapticFeedback haptics = (HapticFeedback) composer.consume(Locals.HAPTICS);
			boolean shuffle = queue.shuffle;
			// Dragging is allowed only while shuffle is off; the hint text below follows the same
			// flag.
			boolean dragEnabled = !shuffle;
			boolean showHints = PlayerComposables.rememberEnabled(this.enabled, composer);
			Modifier emptyModifier = EmptyModifier.INSTANCE;
			Modifier sheetModifier = ColumnScopeInstance.fillRemaining(sheetScope);
			float horizontalPadding = 12;
			Modifier paddedSheet = androidx.compose.foundation.layout.a_2.n(sheetModifier, horizontalPadding, 0.0F, horizontalPadding, 16, 2);
			float itemSpacing = 8;
			ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(itemSpacing), Alignment.START, composer, 6);
			int columnKeyHash = composer.compoundKeyHash;
			LocalMap columnLocals = composer.currentLocalMap();
			Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedSheet);
			UiNode.COMPANION.getClass();
			NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
			// A node is created on first composition and reused afterwards; setters then update
			// its policy, locals, key hash and modifier.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
			ComposeRuntime.set(composer, setMeasurePolicy, columnPolicy);
			NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
			ComposeRuntime.set(composer, setLocalMap, columnLocals);
			NodeSetter setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
			// The key hash is written only on insert or when it differs from the remembered value.
			if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
				ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
			}

			NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
			ComposeRuntime.set(composer, setModifier, columnModifier);
			ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

			Modifier header = androidx.compose.foundation.layout.a_2.l(emptyModifier, itemSpacing, 0.0F, 2);
			RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(10), Alignment.CENTER_VERTICALLY, composer, 54);
			int headerKeyHash = composer.compoundKeyHash;
			LocalMap headerLocals = composer.currentLocalMap();
			Modifier headerModifier = ModifierMaterializer.materialize(composer, header);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			ComposeRuntime.set(composer, setMeasurePolicy, headerPolicy);
			ComposeRuntime.set(composer, setLocalMap, headerLocals);
			if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
				ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
			}

			ComposeRuntime.set(composer, setModifier, headerModifier);
			// Subtracting 1 leaves out the playing row; an empty list gives -1, which is clamped
			// to 0, and the result is padded to width 2.
			int upcomingCount = ((List) visibleRows.getValue()).size() - 1;
			String lineLabel = Strings.padStart(String.valueOf(upcomingCount < 0 ? 0 : upcomingCount), 2);
			Widgets.countBadge(lineLabel, 30, null, 0L, 0.0F, composer, 48, 28);
			String str = ComposeHelpers.concat("Up next \u00b7 ", Durations.format(totalRemainingDurationMs), " left");
			Widgets.label(
				str,
				androidx.compose.foundation.layout.a_2.n(Sizes.fillWidth(), 0.0F, 0.0F, 0.0F, 3, 7),
				0L,
				0,
				composer,
				0,
				12);
			// Closes the header row node before the list is added to the column.
			composer.end(true);
			Modifier listModifier = ColumnScopeInstance.fillRemaining(columnScope);
			composer.startReplaceGroup(-1224400529);
			boolean contentChanged = composer.changed(visibleRows)
				| composer.changedFloat(rowHeightPx)
				| composer.changedBoolean(showHints)
				| composer.changedBoolean(dragEnabled)
				| composer.changedInstance(haptics);
			MainViewModel controller = this.controller;
			boolean controllerChanged = contentChanged | composer.changedInstance(controller);
			QueueState listQueue = this.queueState;
			boolean queueChanged = controllerChanged | composer.changedInstance(listQueue);
			Object listContent = composer.rememberedValue();
			// List content is rebuilt when the rows, row height, hints flag, drag flag, haptics,
			// controller or queue change.
			if (queueChanged || listContent == empty) {
				listContent = new PlaylistListContent(
					(G.b0_2) visibleRows,
					rowHeightPx,
					rowHeight,
					showHints,
					(G.f0_2) dragOrderId,
					(G.e0_2) dragOffset,
					dragEnabled,
					haptics,
					controller,
					(app.hq.sound.PlayerUiState) listQueue);
				composer.updateRememberedValue(listContent);
			}

			Object listBuilder = listContent;
			composer.end(false);
			LazyLists.lazyColumn(
				listModifier,
				null,
				null,
				null,
				null,
				null,
				false,
				listBuilder,
				composer,
				0,
				254);
			// The hint follows dragEnabled, telling the user either how to drag or that shuffle
			// has to be turned off first.
			String reorderHelpText = dragEnabled
				? "Hold the dots to drag a song up or down."
				: "Shuffle is on. Turn it off to drag songs into your own order.";
			Widgets.styledText(
				reorderHelpText,
				Typography.CAPTION,
				androidx.compose.foundation.layout.a_2.l(emptyModifier, itemSpacing, 0.0F, 2),
				Colors.MUTED,
				0,
				null,
				composer,
				3504,
				48);
			RowMeasurePolicy buttonPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(itemSpacing), Alignment.TOP, composer, 6);
			int buttonKeyHash = composer.compoundKeyHash;
			LocalMap buttonLocals = composer.currentLocalMap();
			Modifier buttonRowModifier = ModifierMaterializer.materialize(composer, emptyModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			ComposeRuntime.set(composer, setMeasurePolicy, buttonPolicy);
			ComposeRuntime.set(composer, setLocalMap, buttonLocals);
			if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), buttonKeyHash)) {
				ComposeHelpers.applyKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
			}

			ComposeRuntime.set(composer, setModifier, buttonRowModifier);
			composer.startReplaceGroup(-1746271574);
			boolean clearChanged = composer.changedInstance(controller) | composer.changed(visibleRows);
			NullaryFunction onDismiss = this.onDismiss;
			boolean dismissChanged = clearChanged | composer.changed(onDismiss);
			Object clearAction = composer.rememberedValue();
			// Rebuilt when the controller, the row state or onDismiss changes, so the action never
			// holds an old one.
			if (dismissChanged || clearAction == empty) {
				clearAction = new SheetAction(controller, onDismiss, visibleRows, 8);
				composer.updateRememberedValue(clearAction);
			}

			NullaryFunction onClear = (NullaryFunction) clearAction;
			composer.end(false);
			Modifier buttonModifier = Sizes.fillWidth();
			float buttonHeight = 52;
			Widgets.actionButton(
				onClear,
				buttonModifier,
				0L,
				buttonHeight,
				false,
				false,
				ButtonLabels.PRIMARY,
				composer,
				1575936,
				52);
			composer.startReplaceGroup(5004770);
			boolean actionChanged = composer.changedInstance(controller);
			Object controllerAction = composer.rememberedValue();
			// Depends only on the controller, so it survives changes to the queue and rows.
			if (actionChanged || controllerAction == empty) {
				controllerAction = new ControllerAction(controller, 24);
				composer.updateRememberedValue(controllerAction);
			}

			NullaryFunction onAction = (NullaryFunction) controllerAction;
			composer.end(false);
			Widgets.actionButton(
				onAction,
				null,
				Palette.SURFACE,
				buttonHeight,
				true, false,
				ButtonLabels.SECONDARY,
				composer,
				1600896,
				34);
			// Closes the button row node, then the outer column node opened for the sheet.
			composer.end(true);
			composer.end(true);
		}

		return Unit.INSTANCE;
	}
}
