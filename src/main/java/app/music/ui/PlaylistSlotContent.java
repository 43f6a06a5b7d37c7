/*
 * One three-argument composable whose kind picks one of six pieces of UI, each reading data as a
 * different type: an Album, a list of ScanRoot, a PlayerUiState, a MainViewModel, a PlaylistView
 * or an Output. The branches draw a folder caption, the library pill with a song total, the resume
 * pill label, a paged grid of playlist cards, the empty-playlist message and a top-bar chip. Each
 * branch checks its receiver is not null and applies the skip test. On the full path some branches
 * emit layout nodes by hand through the composer's startNode, set and endGroup calls.
 */
package app.music.ui;

import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import app.hq.sound.Output;
import theme.AppColors;
import theme.AppTypography;
import app.hq.sound.PlayerUiState;
import app.library.Album;
import app.library.ScanRoot;
import app.library.Song;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.album.AlbumUiKt;
import app.util.AppUtils;
import androidx.compose.material3.DividerKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import strings.StringUtils;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;

public final class PlaylistSlotContent implements Function3 {
    public final int kind;
    public final Object data;

    public PlaylistSlotContent(int i, Object obj) {
        kind = i;
        data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // data must match kind; a mismatch fails with ClassCastException at the first cast, for
        // example kind 2 given a MainViewModel.
        switch (kind) {
            case 0:
                ItemScope animatedItemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", animatedItemScope);
                // Skipping needs bit 1 clear, bit 16 set and a composer that allows skipping;
                // otherwise the full body runs. Every branch repeats this test.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // CollectionsKt.first throws NoSuchElementException when the album has no
                    // songs, so the caption needs at least one; only the first song's folder is
                    // passed to PathUtils.join with "/".
                    String path = PathUtils.join("/", ((Song) CollectionsKt.first(((Album) data).songs)).folder);
                    TextStyle style = AppTypography.caption;
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    AppUtils.StyledText(path, style, androidx.compose.foundation.layout.a_2.n(base, 8, 14, 8, 0.0f, 8), AppColors.onSurface, 2, null, composer, 27696, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Pill", columnScope);
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // The label's style is a copy of the pill style with SemiBold weight and
                    // AlbumUiKt.withAlpha(16); the song total is drawn after it as a separate
                    // caption.
                    AppUtils.StyledText("Open my library \u00b7 ", TextStyle.of(AppTypography.pill, 0L, AlbumUiKt.withAlpha(16), FontWeight.SemiBold, 0L, 0, 0L, 16777209), null, AppColors.libraryPillText, 0, null, composer2, 3078, 52);
                    // Only roots whose on flag is set are counted. Example: counts 120 on, 30 off
                    // and 50 on give 170; an empty list or no enabled roots shows 0.
                    ArrayList list = new ArrayList();
                    Iterator it = ((List) data).iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((ScanRoot) next).on) {
                            list.add(next);
                        }
                    }
                    Iterator it2 = list.iterator();
                    int i = 0;
                    while (it2.hasNext()) {
                        i += ((ScanRoot) it2.next()).count;
                    }
                    // The total is drawn with 17 as the caption's second argument, in the same
                    // pill text colour as the label.
                    AppUtils.StyledCaption(String.valueOf(i), 17, null, AppColors.libraryPillText, 0.0f, composer2, 3120, 20);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Pill", columnScope2);
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    // The label reads Open while the player reports playing and Resume otherwise.
                    AppUtils.StyledText(((PlayerUiState) data).playing ? "Open" : "Resume", AppTypography.pill, null, AppColors.resumePillText, 0, null, composer3, 3120, 52);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ItemScope animatedItemScope2 = (ItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", animatedItemScope2);
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    // playlistPages is collected as state, so a new value from the view model
                    // recomposes this item; each value is a list of pages, each page a list of
                    // PlaylistView.
                    final MainViewModel viewModel = (MainViewModel) this.data;
                    final StateHolder listState = ResultUtils.collectState(viewModel.playlistPages, composer4);
                    ModifierCompanion base2 = ModifierCompanion.INSTANCE;
                    Modifier listModifier = AppUtils.placeholder(base2, 180, null, false, 14);
                    Arrangement.Horizontal spacing = Arrangement.spacedBy(10);
                    // The outer Row spaces children by 10 and centres them vertically; its node
                    // receives the modifier from AppUtils.placeholder with 180.
                    RowMeasurePolicy rowMeasurePolicyM = RowKt.rowMeasurePolicy(spacing, Alignment.CenterVertically, composer4, 6);
                    int i2 = composer4.compoundKeyHash;
                    PersistentCompositionLocalMap persistentCompositionLocalMapCurrentLocalMap = composer4.currentLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materialize(composer4, listModifier);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    Object appendable = ComposeUiNode.Constructor;
                    // Node emission keeps a fixed order: startNode, then createNode when inserting
                    // or useNode when reusing, then the measure policy, local map, key hash and
                    // modifier setters; a matching endGroup(true) closes the node.
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(appendable);
                    } else {
                        composer4.useNode();
                    }
                    Permission.set(composer4, ComposeUiNode.SetMeasurePolicy, rowMeasurePolicyM);
                    Permission.set(composer4, ComposeUiNode.SetLocalMap, persistentCompositionLocalMapCurrentLocalMap);
                    SetBlock setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    // The composite key hash is written only on first insertion or when the
                    // remembered value differs, so an unchanged hash costs no update.
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i2))) {
                        NodeUpdater.updateNode(i2, composer4, i2, setCompositeKeyHash);
                    }
                    Permission.set(composer4, ComposeUiNode.SetModifier, modifierMaterialize);
                    // The uppercase header is the Row's first child, before any page column.
                    AppUtils.UppercaseText("Playlists", androidx.compose.foundation.layout.a_2.n(base2, 4, 4, 0.0f, 0.0f, 12), 0L, 0, composer4, 54, 12);
                    // Groups 909384230, 40552724 and 40573842 wrap the page loop, card loop and
                    // divider test so their varying child counts stay in separate groups; every
                    // start needs its endGroup(false).
                    composer4.startReplaceableGroup(909384230);
                    // The page list is copied with toMutableList before looping, and each page
                    // becomes a Column with spacing 10 aligned to the start.
                    for (final List page : (ArrayList<List>) CollectionsKt.toMutableList((List) listState.getValue())) {
                        ColumnPolicy columnPolicyM = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(10), Alignment.Start, composer4, 6);
                        int i3 = composer4.compoundKeyHash;
                        PersistentCompositionLocalMap persistentCompositionLocalMapCurrentLocalMap2 = composer4.currentLocalMap();
                        Modifier modifierMaterialize2 = ComposedModifierKt.materialize(composer4, base2);
                        ComposeUiNodeCompanion.INSTANCE.getClass();
                        Object appendable2 = ComposeUiNode.Constructor;
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(appendable2);
                        } else {
                            composer4.useNode();
                        }
                        Permission.set(composer4, ComposeUiNode.SetMeasurePolicy, columnPolicyM);
                        Permission.set(composer4, ComposeUiNode.SetLocalMap, persistentCompositionLocalMapCurrentLocalMap2);
                        SetBlock setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash;
                        if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i3))) {
                            NodeUpdater.updateNode(i3, composer4, i3, setCompositeKeyHash2);
                        }
                        Permission.set(composer4, ComposeUiNode.SetModifier, modifierMaterialize2);
                        composer4.startReplaceableGroup(40552724);
                        for (final PlaylistView playlistView : (List<PlaylistView>) page) {
                            // Each card starts from ColumnScope.fill() and the value 96.
                            Modifier modifierG = androidx.compose.foundation.layout.a_2.g(ColumnScope.fill(), 96);
                            // The click callback is remembered per card and rebuilt when the view
                            // model or that PlaylistView instance changes; it wraps both in
                            // ViewModelActionCallback with 0.
                            composer4.startReplaceableGroup(-1633490746);
                            boolean z = composer4.changedInstance(viewModel) | composer4.changedInstance(playlistView);
                            Object obj4 = composer4.rememberedValue();
                            if (z || obj4 == ComposerEmpty.INSTANCE) {
                                obj4 = new ViewModelActionCallback(viewModel, playlistView, 0);
                                composer4.updateRememberedValue(obj4);
                            }
                            NullaryFunction onClick = (NullaryFunction) obj4;
                            composer4.endGroup(false);
                            // The chain is extended in order: clickable with the remembered
                            // callback, a graphics layer with Corners.rounded(24), the card
                            // background, then a_2.k with 14 and 12.
                            Modifier modifierWithGraphicsLayer = AppUtils.withGraphicsLayer(AppUtils.clickable(modifierG, false, null, onClick, 3), Corners.rounded(24));
                            Modifier modifierK = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(AppColors.cardBackground, modifierWithGraphicsLayer), 14, 12);
                            // Inside the card a Row spreads its two texts apart with SpaceBetween:
                            // the song count, then the playlist name.
                            RowMeasurePolicy rowMeasurePolicyM2 = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer4, 6);
                            int i4 = composer4.compoundKeyHash;
                            PersistentCompositionLocalMap persistentCompositionLocalMapCurrentLocalMap3 = composer4.currentLocalMap();
                            Modifier modifierMaterialize3 = ComposedModifierKt.materialize(composer4, modifierK);
                            ComposeUiNodeCompanion.INSTANCE.getClass();
                            Object appendable3 = ComposeUiNode.Constructor;
                            composer4.startNode();
                            if (composer4.inserting) {
                                composer4.createNode(appendable3);
                            } else {
                                composer4.useNode();
                            }
                            Permission.set(composer4, ComposeUiNode.SetMeasurePolicy, rowMeasurePolicyM2);
                            Permission.set(composer4, ComposeUiNode.SetLocalMap, persistentCompositionLocalMapCurrentLocalMap3);
                            SetBlock setCompositeKeyHash3 = ComposeUiNode.SetCompositeKeyHash;
                            if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i4))) {
                                NodeUpdater.updateNode(i4, composer4, i4, setCompositeKeyHash3);
                            }
                            Permission.set(composer4, ComposeUiNode.SetModifier, modifierMaterialize3);
                            // The count is the size of playlistView.songs as text, passed to
                            // StringUtils.padStart with 2 and drawn with 30 as the caption's
                            // second argument.
                            AppUtils.StyledCaption(StringUtils.padStart(String.valueOf(playlistView.songs.size()), 2), 30, null, 0L, 0.0f, composer4, 48, 28);
                            // The name uses a copy of the regular style with Medium weight and
                            // AlbumUiKt.withAlpha(14), and passes 1 as its fifth argument.
                            TextStyle style2 = TextStyle.of(AppTypography.regular, 0L, AlbumUiKt.withAlpha(14), FontWeight.Medium, 0L, 0, 0L, 16777209);
                            AppUtils.StyledText(playlistView.name, style2, null, 0L, 1, null, composer4, 24576, 44);
                            // Closes the card's Row node opened by startNode above.
                            composer4.endGroup(true);
                        }
                        composer4.endGroup(false);
                        composer4.startReplaceableGroup(40573842);
                        // Only a page holding exactly one playlist gets a HorizontalDivider after
                        // its card; empty pages and pages of two or more get none.
                        if (page.size() == 1) {
                            DividerKt.HorizontalDivider(ColumnScope.fill(), composer4, 0);
                        }
                        composer4.endGroup(false);
                        // Closes this page's Column node.
                        composer4.endGroup(true);
                    }
                    // Ends the page-loop group before the outer Row node is closed on the next
                    // line.
                    composer4.endGroup(false);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // This branch is reached from the empty item of PlaylistLazyContent, which adds it
                // only when the list is empty and editing is off.
                ItemScope animatedItemScope3 = (ItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", animatedItemScope3);
                if ((changed5 & 17) != 16 || !composer5.getSkipping()) {
                    // The message is chosen by ordinal, so it depends on the declaration order of
                    // PlaylistKind. Ordinal 0 gets the liked text, 1 the Edit and Add text, and 2
                    // the rules text. Any other ordinal throws NoWhenBranchMatchedException.
                    int iOrdinal = ((PlaylistView) data).kind.ordinal();
                    if (iOrdinal == 0) {
                        // Each message uses the same style, colour and a_2.j modifier with 8; only
                        // the text differs.
                        AppUtils.StyledText("Nothing liked yet. Tap the heart on Now playing.", AppTypography.regular, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 8), AppColors.onSurface, 0, null, composer5, 3504, 48);
                    } else if (iOrdinal == 1) {
                        AppUtils.StyledText("Empty. Tap Edit, then + Add songs.", AppTypography.regular, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 8), AppColors.onSurface, 0, null, composer5, 3504, 48);
                    } else {
                        if (iOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        AppUtils.StyledText("No songs match its rules yet. It fills itself as you listen.", AppTypography.regular, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 8), AppColors.onSurface, 0, null, composer5, 3504, 48);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = ((Number) obj3).intValue();
                // The default branch serves every kind outside 0 to 4 and expects an Output in
                // data.
                Intrinsics.checkNotNullParameter("$this$TopBar", columnScope3);
                if ((changed6 & 17) != 16 || !composer6.getSkipping()) {
                    ModifierCompanion base3 = ModifierCompanion.INSTANCE;
                    // The chip is a Column with spacing 6 and horizontally centred children,
                    // clipped to Corners.Circle, with the chip background and 12 passed through
                    // a_2.l.
                    Modifier modifierRounded = AppUtils.withGraphicsLayer(androidx.compose.foundation.layout.a_2.g(base3, 36), Corners.Circle);
                    Modifier modifierL = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(AppColors.chipBackground, modifierRounded), 12, 0.0f, 2);
                    ColumnPolicy columnPolicyM3 = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(6), Alignment.CenterHorizontally, composer6, 54);
                    int i5 = composer6.compoundKeyHash;
                    PersistentCompositionLocalMap persistentCompositionLocalMapCurrentLocalMap4 = composer6.currentLocalMap();
                    Modifier modifierMaterialize4 = ComposedModifierKt.materialize(composer6, modifierL);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    Object appendable4 = ComposeUiNode.Constructor;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(appendable4);
                    } else {
                        composer6.useNode();
                    }
                    Permission.set(composer6, ComposeUiNode.SetMeasurePolicy, columnPolicyM3);
                    Permission.set(composer6, ComposeUiNode.SetLocalMap, persistentCompositionLocalMapCurrentLocalMap4);
                    SetBlock setCompositeKeyHash4 = ComposeUiNode.SetCompositeKeyHash;
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i5))) {
                        NodeUpdater.updateNode(i5, composer6, i5, setCompositeKeyHash4);
                    }
                    Permission.set(composer6, ComposeUiNode.SetModifier, modifierMaterialize4);
                    Output output = (Output) data;
                    // External outputs show the equalizer icon and others the volume icon, both at
                    // 14 in the chip icon colour.
                    ResultUtils.Icon(output.external ? PlayerIcons.Equalizer : PlayerIcons.VolumeUp, AppColors.chipIcon, null, 14, composer6, 3120, 4);
                    // The caption is For followed by the output name and passes 1 as its fifth
                    // argument.
                    AppUtils.StyledText("For ".concat(output.name), AppTypography.chip, null, 0L, 1, null, composer6, 24624, 44);
                    // Closes the chip's Column node.
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
