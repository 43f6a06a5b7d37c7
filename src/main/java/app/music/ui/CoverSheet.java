/*
 * Renders the body of a change-cover sheet as a composable lambda: a title, six option tiles laid
 * out in rows, two buttons side by side and a switch row for also saving a folder image. Each
 * click handler is kept in a remembered slot and rebuilt only when a value it captures reports a
 * change, so a recomposition with equal inputs reuses the same callback objects. The launchers,
 * view model, coroutine scope and MutableValue holders all come from the constructor and are
 * passed on to those action objects, which do the work when tapped. Each layout node follows one
 * fixed order: start, create or reuse, set measure policy, local map, key hash and modifier, emit
 * children, then end(true).
 */
package app.music.ui;

import android.content.Context;

import activity.ResultLauncher;
import androidx.compose.foundation.BackgroundModifiers;
import androidx.compose.foundation.layout.LayoutModifiers;
import app.album.AlbumUiKt;
import app.library.FilterType;
import app.util.AppUtils;
import checks.Checks;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.Indexes;
import content.ComposableContent;
import font.FontWeights;
import format.Format;
import functions.Action0;
import kotlin.jvm.functions.Function3;
import functions.NullaryFunction;
import graphics.Colors;
import helpers.ComposeHelper;
import icons.IconViews;
import kotlin.Unit;
import layout.Arrangements;
import layout.ColumnContent;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.FillModifiers;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Spacing;
import modifier.Alignments;
import modifier.BaseModifier;
import modifier.HorizontalAlign;
import modifier.Materializer;
import modifier.UiModifier;
import modifier.VerticalAlign;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.NodeUpdates;
import runtime.Sentinel;
import runtime.Sentinels;
import runtime.StateValue;
import runtime.UiComposer;
import shape.RoundedShapes;
import kotlinx.coroutines.CoroutineScope;
import text.StringUtils;
import theme.AppColors;
import theme.AppTypography;
import typography.TextAppearance;
import vector.IconImage;
import viewmodel.AppViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CoverSheet implements Function3 {
    /**
     * Launcher handed to the Photos tile's action; its instance is the only input checked before
     * that action is rebuilt.
     */
    public final ResultLauncher pickHandler;
    public final ResultLauncher cameraHandler;
    public final Context context;
    public final File photoFile;
    public final AppViewModel repository;
    public final ResultLauncher fileHandler;
    public final CoroutineScope scope;
    public final MutableValue onCancel;
    public final MutableValue onDone;
    public final MutableValue onDismiss;
    /**
     * Other songs in the same album; emptiness picks the album tile's subtitle, and the list is
     * handed to the album action.
     */
    public final ArrayList otherSongs;
    public final MutableValue tags;
    public final MutableValue onSuccess;
    public final MutableValue onError;
    public final MutableValue state;
    /**
     * Cover image data handed to the save action; passing a different array instance causes that
     * action to be rebuilt.
     */
    public final byte[] coverBytes;
    public final MutableValue onDelete;
    /**
     * Supplies the switch's checked state during composition and is also handed to the toggle
     * action.
     */
    public final MutableValue saveFolderFlag;

    public CoverSheet(ResultLauncher pickHandler, ResultLauncher cameraHandler, Context context, File photoFile,
            AppViewModel repository, ResultLauncher fileHandler, CoroutineScope scope, MutableValue onCancel,
            MutableValue onDone, MutableValue onDismiss, ArrayList otherSongs, MutableValue tags,
            MutableValue onSuccess, MutableValue onError, MutableValue state, byte[] coverBytes,
            MutableValue onDelete, MutableValue saveFolderFlag) {
        this.pickHandler = pickHandler;
        this.cameraHandler = cameraHandler;
        this.context = context;
        this.photoFile = photoFile;
        this.repository = repository;
        this.fileHandler = fileHandler;
        this.scope = scope;
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.onDismiss = onDismiss;
        this.otherSongs = otherSongs;
        this.tags = tags;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.state = state;
        this.coverBytes = coverBytes;
        this.onDelete = onDelete;
        this.saveFolderFlag = saveFolderFlag;
    }

    /**
     * Receives the sheet's column scope, the composer and the change flags, emits the whole sheet
     * and returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnContent sheet = (ColumnContent) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Checks.checkParameter("$this$Sheet", sheet);
        // If the low bit of the flags is clear, bit 16 is set and the composer allows skipping,
        // nothing is emitted and the content from the previous composition is kept.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipGroup();
            return Unit.INSTANCE;
        }
        BaseModifier modifier = BaseModifier.INSTANCE;
        float f = 12;
        // Outer padding: 12 for the first and third values, 0 for the second and 22 for the
        // fourth.
        UiModifier sheetPadding = LayoutModifiers.paddingWithDefaults(modifier, f, 0.0f, f, 22, 2);
        Spacing spacing = Arrangements.spacedBy(10);
        HorizontalAlign alignCenterHorizontally = Alignments.CENTER_HORIZONTALLY;
        // Children of the outer column are centered horizontally and spaced 10 apart.
        ColumnPolicy columnPolicy = ColumnPolicies.create(spacing, alignCenterHorizontally, composer, 6);
        int keyHash = composer.keyHash;
        LocalMap localMap = composer.localMap();
        UiModifier materialized = Materializer.materialize(composer, sheetPadding);
        UiNode.COMPANION.getClass();
        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
        // Opens the outer column node, which stays open until the final end(true). When inserting,
        // this position has no node yet, so one is created; otherwise the existing node is reused.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.reuseNode();
        }
        NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
        NodeUpdates.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        // The key hash is written only on insert or when it differs from the remembered one, which
        // avoids a redundant node update on each recomposition.
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, materialized);
        float f2 = 6;
        AppUtils.title("Change cover", LayoutModifiers.symmetricPaddingWithDefaults(modifier, f2, 0.0f, 2), 0L, 0,
                composer, 54, 12);
        // The album artist is preferred; the track artist is the fallback.
        StateValue tags = this.tags;
        String str = (String) ((Map) tags.getValue()).get(FilterType.AlbumArtist);
        if (str == null) {
            str = "";
        }
        if (StringUtils.isBlank(str)) {
            str = (String) ((Map) tags.getValue()).get(FilterType.Artist);
            if (str == null) {
                str = "";
            }
        }
        // Both tag lookups fall back to an empty string, so artist and album are never null. They
        // are trimmed, compared by value with changed(), and captured by the online action.
        String artist = StringUtils.trim(str).toString();
        String str2 = (String) ((Map) tags.getValue()).get(FilterType.Album);
        String album = StringUtils.trim(str2 != null ? str2 : "").toString();
        IconImage photosIcon = IconPaths.photos;
        // Each remembered callback sits in its own start/end group pair, so its slot keeps the
        // same position across recompositions.
        composer.startGroup(-1633490746);
        ResultLauncher pickHandler = this.pickHandler;
        boolean pickChanged = composer.changedInstance(pickHandler);
        Object pickAction = composer.rememberedValue();
        Sentinel empty = Sentinels.EMPTY;
        // Rebuilt when the launcher instance changed or the slot still holds the empty sentinel,
        // as it does on first composition.
        if (pickChanged || pickAction == empty) {
            // The Photos and file tiles both use FilePickLauncher and differ only in the launcher
            // and the integer passed with it.
            pickAction = new FilePickLauncher(pickHandler, 1);
            composer.updateRememberedValue(pickAction);
        }
        Action0 onPhotos = (Action0) pickAction;
        composer.end(false);
        CoverTile coverTile = new CoverTile("Photos", "Pick an image", photosIcon, onPhotos);
        IconImage cameraIcon = IconPaths.camera;
        composer.startGroup(-1224400529);
        // The non-short-circuit | makes every changedInstance comparison run even after an earlier
        // one reports a change.
        boolean cameraChanged = composer.changedInstance(this.cameraHandler) | composer.changedInstance(this.context)
                | composer.changedInstance(this.photoFile) | composer.changedInstance(this.repository);
        Object cameraAction = composer.rememberedValue();
        if (cameraChanged || cameraAction == empty) {
            cameraAction = new CoverAction(this.cameraHandler, this.context, this.photoFile, this.repository);
            composer.updateRememberedValue(cameraAction);
        }
        Action0 onCamera = (Action0) cameraAction;
        composer.end(false);
        CoverTile coverTile2 = new CoverTile("Camera", "Take a photo of the sleeve", cameraIcon, onCamera);
        IconImage fileIcon = IconPaths.file;
        composer.startGroup(-1633490746);
        boolean fileChanged = composer.changedInstance(this.fileHandler);
        Object fileAction = composer.rememberedValue();
        if (fileChanged || fileAction == empty) {
            fileAction = new FilePickLauncher(this.fileHandler, 2);
            composer.updateRememberedValue(fileAction);
        }
        Action0 onFile = (Action0) fileAction;
        composer.end(false);
        CoverTile coverTile3 = new CoverTile("A file", ".jpg or .png in your files", fileIcon, onFile);
        IconImage onlineIcon = IconPaths.online;
        composer.startGroup(-1224400529);
        // Unlike the launchers, artist and album are compared with changed(), so an equal string
        // from a new lookup does not cause a rebuild.
        boolean onlineChanged = composer.changed(artist) | composer.changed(album)
                | composer.changedInstance(this.repository) | composer.changedInstance(this.scope)
                | composer.changed(this.onCancel) | composer.changed(this.onDone) | composer.changed(this.onDismiss);
        Object onlineAction = composer.rememberedValue();
        if (onlineChanged || onlineAction == empty) {
            onlineAction = new FindOnlineAction(artist, album, this.repository, this.scope, this.onSuccess,
                    this.onError, this.onCancel, this.onDone, this.onDismiss);
            composer.updateRememberedValue(onlineAction);
        }
        Action0 onOnline = (Action0) onlineAction;
        composer.end(false);
        CoverTile coverTile4 = new CoverTile("Find online", "Sends only artist + album", onlineIcon, onOnline);
        // An empty otherSongs list gives "No other songs in it"; otherwise the count, for example
        // 3, is passed to Format.append with the prefix.
        String albumSubtitle = this.otherSongs.isEmpty() ? "No other songs in it"
                : Format.append("Same as the other ", this.otherSongs.size());
        IconImage albumIcon = IconPaths.album;
        composer.startGroup(-1224400529);
        boolean albumChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.otherSongs)
                | composer.changedInstance(this.repository) | composer.changed(this.onCancel)
                | composer.changed(this.onDone) | composer.changed(this.onDismiss);
        Object albumAction = composer.rememberedValue();
        if (albumChanged || albumAction == empty) {
            albumAction = new AlbumCoverAction(this.scope, this.otherSongs, this.repository, this.onCancel,
                    this.onDone, this.onDismiss, this.onError);
            composer.updateRememberedValue(albumAction);
        }
        Action0 onAlbum = (Action0) albumAction;
        composer.end(false);
        CoverTile coverTile5 = new CoverTile("Album\u2019s cover", albumSubtitle, albumIcon, onAlbum);
        IconImage songIcon = IconPaths.song;
        composer.startGroup(-1633490746);
        Object songAction = composer.rememberedValue();
        // Checks no inputs, so the ToggleCallback built on first composition stays in this slot
        // for as long as the slot exists.
        if (songAction == empty) {
            songAction = new ToggleCallback(this.onError, this.state, 2);
            composer.updateRememberedValue(songAction);
        }
        NullaryFunction onSong = (NullaryFunction) songAction;
        composer.end(false);
        CoverTile coverTile6 = new CoverTile("Another song", "Copy its cover", songIcon, onSong);
        // The order of this list is the order fed to rows(), so it decides each tile's row and
        // column and therefore its appear delay.
        List tiles = ArrayUtils.asList(new CoverTile[]{coverTile, coverTile2, coverTile3, coverTile4, coverTile5,
                coverTile6});
        composer.startGroup(145799563);
        // Tiles are laid out in rows; each one appears with a delay that grows with its position.
        Iterator it = CollectionUtils.rows(tiles).iterator();
        int row = 0;
        VerticalAlign alignCenterVertically;
        while (true) {
            boolean hasNext = it.hasNext();
            // Assigned on each pass so that it is still set after the loop exits, where the
            // buttons row uses it.
            alignCenterVertically = Alignments.CENTER_VERTICALLY;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            int nextRow = row + 1;
            // Guards the row counter against wrapping to a negative value after overflow.
            if (row < 0) {
                Indexes.throwIndexOverflow();
                throw null;
            }
            Iterable rowTiles = (List) next;
            float gap = 8;
            // Each row places its tiles side by side, 8 apart and centered vertically.
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.spacedBy(gap), alignCenterVertically, composer, 6);
            int rowKeyHash = composer.keyHash;
            LocalMap rowLocalMap = composer.localMap();
            UiModifier rowModifier = Materializer.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory rowConstructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdates.set(composer, NodeSetters.SET_LOCAL_MAP, rowLocalMap);
            NodeSetter rowSetKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, rowModifier);
            // Wraps the tiles of one row; it is closed by the end(false) after the column loop.
            composer.startGroup(868097689);
            int column = 0;
            for (Object item : rowTiles) {
                int nextColumn = column + 1;
                // Same overflow guard for the column counter.
                if (column < 0) {
                    Indexes.throwIndexOverflow();
                    throw null;
                }
                CoverTile tile = (CoverTile) item;
                // The appear delay is (row * 2 + column) * 40 + 20: 20 for the first tile, 60 for
                // row 0 column 1, 100 for row 1 column 0 and 220 for row 2 column 1. Each tile
                // fills the width, is at least 84 high with NaN passed as the maximum, opens
                // tile.destination when clicked and is clipped to a 24 rounded shape.
                UiModifier tileShape = AppUtils.clip(AppUtils.clickable(AppUtils.appearAnimated(
                        LayoutModifiers.heightIn(FillModifiers.fillMaxWidth(), 84, Float.NaN),
                        (row * 2 + column) * 40 + 20, null, false, 14), false, null, tile.destination, 3),
                        RoundedShapes.rounded(24));
                // The background follows the clipped shape, and padding of 14 and 12 is applied
                // inside it.
                UiModifier tileModifier = LayoutModifiers.symmetricPadding(
                        BackgroundModifiers.background(AppColors.tileBackground, tileShape), 14, f);
                ColumnPolicy tilePolicy = ColumnPolicies.create(Arrangements.spacedBy(gap), alignCenterHorizontally,
                        composer, 6);
                int tileKeyHash = composer.keyHash;
                LocalMap tileLocalMap = composer.localMap();
                UiModifier tileMaterialized = Materializer.materialize(composer, tileModifier);
                UiNode.COMPANION.getClass();
                NodeFactory tileConstructor = NodeSetters.CONSTRUCTOR;
                composer.startNode();
                // Opens the tile's own column node, which stacks the icon above the texts.
                if (composer.inserting) {
                    composer.createNode(tileConstructor);
                } else {
                    composer.reuseNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                NodeUpdates.set(composer, setMeasurePolicy, tilePolicy);
                NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                NodeUpdates.set(composer, setLocalMap, tileLocalMap);
                NodeSetter tileSetKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), tileKeyHash)) {
                    ComposeHelper.updateKeyHash(tileKeyHash, composer, tileKeyHash, tileSetKeyHash);
                }
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                NodeUpdates.set(composer, setModifier, tileMaterialized);
                long iconTint = AppColors.accent;
                // Icon at size 20, tinted with the accent color.
                IconViews.draw(tile.icon, iconTint, null, 20, composer, 3120, 4);
                ColumnPolicy textPolicy = ColumnPolicies.create(Arrangements.spacedBy(2), alignCenterHorizontally,
                        composer, 6);
                int textKeyHash = composer.keyHash;
                LocalMap textLocalMap = composer.localMap();
                UiModifier textModifier = Materializer.materialize(composer, modifier);
                // A nested column holds the name and subtitle 2 apart; it reuses the tile's node
                // factory and setters.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(tileConstructor);
                } else {
                    composer.reuseNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, textPolicy);
                NodeUpdates.set(composer, setLocalMap, textLocalMap);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textKeyHash)) {
                    ComposeHelper.updateKeyHash(textKeyHash, composer, textKeyHash, tileSetKeyHash);
                }
                NodeUpdates.set(composer, setModifier, textModifier);
                // The body style is copied with an emphasized font weight for the tile name.
                TextAppearance titleStyle = TextAppearance.copy(AppTypography.body, 0L, 0L, FontWeights.emphasized,
                        0L, 0, 0L, 16777211);
                AppUtils.text(tile.name, titleStyle, null, 0L, 0, null, composer, 0, 60);
                TextAppearance captionStyle = AppTypography.caption;
                long captionColor = AppColors.secondaryText;
                // Subtitle in the caption style and the secondary text color.
                AppUtils.text(tile.subtitle, captionStyle, null, captionColor, 0, null, composer, 3120, 52);
                // The first end(true) closes the text column, the second closes the tile column.
                composer.end(true);
                composer.end(true);
                column = nextColumn;
            }
            // Closes the per-row group, then the row node.
            composer.end(false);
            composer.end(true);
            row = nextRow;
        }
        // Closes the group that wraps all tile rows.
        composer.end(false);
        // The two buttons share one row, 8 apart and centered vertically.
        RowPolicy buttonsPolicy = RowPolicies.create(Arrangements.spacedBy(8), alignCenterVertically, composer, 6);
        int buttonsKeyHash = composer.keyHash;
        LocalMap buttonsLocalMap = composer.localMap();
        UiModifier buttonsModifier = Materializer.materialize(composer, modifier);
        UiNode.COMPANION.getClass();
        NodeFactory buttonsConstructor = NodeSetters.CONSTRUCTOR;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(buttonsConstructor);
        } else {
            composer.reuseNode();
        }
        NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, buttonsPolicy);
        NodeUpdates.set(composer, NodeSetters.SET_LOCAL_MAP, buttonsLocalMap);
        NodeSetter buttonsSetKeyHash = NodeSetters.SET_KEY_HASH;
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
            ComposeHelper.updateKeyHash(buttonsKeyHash, composer, buttonsKeyHash, buttonsSetKeyHash);
        }
        NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, buttonsModifier);
        composer.startGroup(-1224400529);
        // Rebuilt when onCancel, the cover bytes or the view model changes; onError and onDelete
        // are also captured by the action.
        boolean saveChanged = composer.changed(this.onCancel) | composer.changedInstance(this.coverBytes)
                | composer.changedInstance(this.repository);
        Object saveAction = composer.rememberedValue();
        if (saveChanged || saveAction == empty) {
            saveAction = new SaveCoverAction(this.coverBytes, this.repository, this.onCancel, this.onError,
                    this.onDelete);
            composer.updateRememberedValue(saveAction);
        }
        Action0 onSave = (Action0) saveAction;
        composer.end(false);
        UiModifier saveModifier = FillModifiers.fillMaxWidth();
        long primaryColor = AppColors.primary;
        ComposableContent primaryLabel = ButtonLabels.primary;
        float buttonHeight = 52;
        // The save button fills the width, is 52 high and uses the primary color and primary
        // label.
        AppUtils.button(onSave, saveModifier, primaryColor, buttonHeight, false, false, primaryLabel, composer,
                1576320, 48);
        composer.startGroup(-1224400529);
        boolean resetChanged = composer.changed(this.onDone) | composer.changed(this.onDismiss)
                | composer.changed(this.onCancel);
        Object resetAction = composer.rememberedValue();
        if (resetChanged || resetAction == empty) {
            // This CoverAction constructor takes four MutableValues, while the camera action's
            // takes the launcher, context, file and view model.
            resetAction = new CoverAction(this.onDone, this.onDismiss, this.onCancel, this.onError);
            composer.updateRememberedValue(resetAction);
        }
        Action0 onReset = (Action0) resetAction;
        composer.end(false);
        // Transparent background with the secondary label; its fifth argument is true where the
        // save button passes false.
        AppUtils.button(onReset, FillModifiers.fillMaxWidth(), Colors.transparent, buttonHeight, true, false,
                ButtonLabels.secondary, composer, 1600896, 32);
        // Closes the buttons row node.
        composer.end(true);
        MutableValue saveFolderFlag = this.saveFolderFlag;
        // The flag's current value becomes the switch's checked state.
        boolean saveFolder = (Boolean) saveFolderFlag.getValue();
        UiModifier switchModifier = LayoutModifiers.symmetricPaddingWithDefaults(modifier, f2, 0.0f, 2);
        composer.startGroup(-1633490746);
        boolean repositoryChanged = composer.changedInstance(this.repository);
        Object toggleAction = composer.rememberedValue();
        if (repositoryChanged || toggleAction == empty) {
            // The view model must be a MainViewModel or this cast throws ClassCastException; the
            // action is rebuilt only when the view model instance changes.
            toggleAction = new ActionMenuCallback(5, (viewmodel.MainViewModel) this.repository, (G.b0_2) saveFolderFlag);
            composer.updateRememberedValue(toggleAction);
        }
        Action0 onToggle = (Action0) toggleAction;
        composer.end(false);
        // The switch row gets the same padding as the title and calls onToggle when it is
        // switched.
        AlbumUiKt.switchRow("Also save as folder.jpg", "Android asks where: choose the album's folder", saveFolder,
                switchModifier, 0, onToggle, composer, 3126, 16);
        // Closes the outer column node opened at the start of the sheet.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
