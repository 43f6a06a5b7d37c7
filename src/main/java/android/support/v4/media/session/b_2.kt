/*
 * Builds the song details screen with the Compose runtime and lists the top-level boxes of an MP4
 * file. z reads the library view and play stats as state, keeps the per-song edit state in
 * remembered MutableStates that are rebuilt when songId changes, launches LoadTagsEffect with
 * those states, and lays out a cover header, tag cards, an album scope choice, a file facts grid
 * and reset and save buttons, with two sheets and a crop overlay composed above them. Cover picks,
 * exports and writes come back through activity-result launchers whose handlers are handed the
 * same state objects the layout reads. z0 walks a RandomAccessFile from offset 0, stepping from
 * each box to the next by its size. a0 checks a MetadataInputBuffer's data before handing it to
 * b0, which subclasses supply.
 */
package android.support.v4.media.session

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import basics.ImageKt
import basics.ScrollKt
import chips.SelectedSemantics
import collections.Lists
import common.Common
import components.Components
import contracts.CreateDocumentContract
import contracts.SimpleContract
import kotlinx.coroutines.CoroutineScope
import decoder.MetadataInputBuffer
import graphics.ColorValues
import graphics.Graphics
import graphics.ImageBitmap
import helpers.OutlineHelpers
import kit.ComposeKit
import lambdas.ComposableLambdas
import layouts.Arrangement
import layouts.BoxKt
import layouts.ColumnKt
import layouts.ColumnScopeInstance
import layouts.FlowRowKt
import layouts.RowKt
import layouts.RowScopeWeights
import layouts.SystemBarsPaddingKt
import library.CoverChange
import library.CoverRemoved
import library.CoverReplaced
import library.CoverUnchanged
import library.LibraryState
import library.LibraryUpdate
import library.Mp4Box
import library.PlayStats
import library.Song
import library.TagField
import library.TagRules
import library.TagSnapshot
import media.Metadata
import node.UiNodeCompanion
import node.UiNodeProperties
import outline.Outlined
import runtime.Composer
import runtime.ComposerImpl
import runtime.CompositionScopedCoroutineScopeCanceller
import G.f0_2 as MutableIntState
import G.b0_2 as MutableState
import runtime.RuntimeUtils
import screens.ButtonContents
import screens.ChangeCountContent
import screens.CloseDetailsAction
import screens.CoverPickedHandler
import app.music.ui.CoverSheet as CoverSheetContent
import screens.CropConfirm
import screens.DetailIcons
import screens.DismissAction
import screens.ExportHandler
import screens.FieldChange
import screens.GenreChips
import screens.LibraryCoverSheetContent
import screens.LoadTagsEffect
import screens.ResetAction
import screens.SaveAction
import screens.SaveButtonContent
import screens.ScopeSelect
import screens.SheetAction
import screens.SongDetailsRestart
import screens.StateSetter
import screens.ViewModelAction
import screens.WriteAccessHandler
import semantics.SemanticsKt
import shape.Shapes
import strings.Texts
import text.TextStyle
import theme.AppColors
import theme.AppTypography
import time.TimeFormat
import util.Assertions
import viewmodel.MainViewModel
import widgets.Widgets
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale

// Last part of b_2: the song details screen and the MP4 box reader. The members it calls
// without a receiver (A, B, B0, C, D, E, F, H, I, J, M, d) are declared in the other parts.
abstract class b_2 : SongDetailsParts() {

    abstract fun V(value: Int)

    /**
     * Data must be non-null, positioned at 0, backed by an array and with an array offset of 0;
     * the !! throws on null data before the check even runs. Only when all of these hold is b0
     * called, with the buffer and the same ByteBuffer, so an implementation reached through here
     * can index data.array() from 0 as position 0 of the buffer with nothing consumed yet.
     */
    open fun a0(buffer: MetadataInputBuffer): Metadata? {
        val data = buffer.data!!
        Assertions.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return b0(buffer, data)
    }

    abstract fun b0(buffer: MetadataInputBuffer, data: ByteBuffer): Metadata?

    abstract fun m0(error: Throwable)

    abstract fun n0(value: Int)

    abstract fun o0(update: LibraryUpdate)

    companion object {

        // Song details screen: cover, editable tags, file facts and the reset/save actions.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun z(viewModel: MainViewModel, songId: Long, composer: ComposerImpl, changed: Int) {
            // Every path must close this restart group: the missing-song branch ends it before
            // returning, and the skipped and full paths both reach the endRestartGroup after the
            // if/else. The fixed key is how the composer matches this group from one pass to the
            // next.
            composer.startRestartGroup(667572658)
            // The caller's changed flags are widened with this function's own comparisons: 4 or 2
            // for whether the viewModel instance differs from the last pass, 32 or 16 for whether
            // songId differs. Example: changed is 0 and both inputs are the same, so dirty is 2 or
            // 16 = 18.
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
                (if (composer.changed(songId)) 32 else 16)
            // 0x13 keeps bits 0, 1 and 4 of dirty. With the example value 18 the masked result is
            // 18, so when the composer is skipping the whole body is replaced by skipToGroupEnd. A
            // new songId puts 32 in place of 16, giving 34, masked to 2, so the body runs. A
            // composer that is not skipping runs it in every case.
            if ((dirty and 0x13) != 18 || !composer.skipping) {
                // Each collected flow recomposes this function when it emits, so a library refresh
                // or a new play count redraws the whole screen. libraryState is read twice, for
                // this song and for its album, and is also handed to the library cover sheet.
                val libraryState = ComposeKit.collectAsState(viewModel.repository.songsView, composer)
                val playStatsState = ComposeKit.collectAsState(viewModel.playStats, composer)
                // The lookup can come back null, for example once the song is gone from the
                // library view; nothing reads song until the branch that handles null has
                // returned.
                val foundSong = (libraryState.value as LibraryState).getSongById(songId)
                // The Android Context comes from the composition local and is captured by the
                // cover pick, export, write and save handlers; it also supplies the cache
                // directory for the camera shot file.
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                // On the first pass a coroutine scope tied to the composition is created and
                // stored inside a CompositionScopedCoroutineScopeCanceller; later passes read that
                // same object back. Every handler below therefore launches into one scope, which
                // lives as long as this part of the composition rather than a single
                // recomposition.
                var scopeValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (scopeValue === empty) {
                    val scope = RuntimeUtils.createCompositionCoroutineScope(composer)
                    val canceller = CompositionScopedCoroutineScopeCanceller(scope)
                    composer.updateRememberedValue(canceller)
                    scopeValue = canceller
                }
                val coroutineScope = (scopeValue as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.startReplaceGroup(5004770)
                // dirty and 0x70 isolates the songId bits, which equal 32 only when songId changed
                // on this pass. Each state remembered with the songIdBits == 32 test is recreated
                // with its first value for a new song: tags, edits, cover change, cover source,
                // crop source, the album scope flag and the custom genre flag. With the example
                // dirty of 18 these bits are 16 and all seven keep their values.
                val songIdBits = dirty and 0x70
                var tagsValue = composer.rememberedValue()
                if (songIdBits == 32 || tagsValue === empty) {
                    // The snapshot starts as null and stays null until something writes it;
                    // LoadTagsEffect is handed this state. While it is null, tags falls back to an
                    // empty map and the embedded-artwork fallback in the cover box is not shown.
                    tagsValue = RuntimeUtils.mutableStateOf<TagSnapshot?>(null)
                    composer.updateRememberedValue(tagsValue)
                }
                val tagsState = tagsValue as MutableState<TagSnapshot?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                var editsValue = composer.rememberedValue()
                // emptyTags is both the starting value of the edits state and the fallback used
                // for tags while no snapshot is loaded.
                val emptyTags = emptyMap<TagField, String>()
                if (songIdBits == 32 || editsValue === empty) {
                    editsValue = RuntimeUtils.mutableStateOf(emptyTags)
                    composer.updateRememberedValue(editsValue)
                }
                val editsState = editsValue as MutableState<Map<TagField, String>>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                var reloadValue = composer.rememberedValue()
                // The reload counter is remembered without the songId test, so it carries across
                // song changes. The value C gives for it is one of the load effect's keys, and
                // reloadState itself is passed to the write handler and the save action.
                if (reloadValue === empty) {
                    reloadValue = RuntimeUtils.mutableIntStateOf(0)
                    composer.updateRememberedValue(reloadValue)
                }
                val reloadState = reloadValue as MutableIntState
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                var coverChangeValue = composer.rememberedValue()
                if (songIdBits == 32 || coverChangeValue === empty) {
                    // CoverUnchanged is the neutral value: it makes the preview use the snapshot's
                    // own picture, keeps the NEW badge hidden and passes false for the cover to
                    // countChanges.
                    coverChangeValue = RuntimeUtils.mutableStateOf<CoverChange>(CoverUnchanged)
                    composer.updateRememberedValue(coverChangeValue)
                }
                val coverChangeState = coverChangeValue as MutableState<CoverChange>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                var coverSourceValue = composer.rememberedValue()
                if (songIdBits == 32 || coverSourceValue === empty) {
                    // The cover title in the header prints "Cover · " followed by D's result for
                    // this state, and a new song resets it to this starting text.
                    coverSourceValue = RuntimeUtils.mutableStateOf("in the file")
                    composer.updateRememberedValue(coverSourceValue)
                }
                val coverSourceState = coverSourceValue as MutableState<String>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                var cropSourceValue = composer.rememberedValue()
                if (songIdBits == 32 || cropSourceValue === empty) {
                    // The crop source starts empty; the crop overlay is composed only when E's
                    // result for this state is non-null and the crop visible flag also passes.
                    cropSourceValue = RuntimeUtils.mutableStateOf<Bitmap?>(null)
                    composer.updateRememberedValue(cropSourceValue)
                }
                val cropSourceState = cropSourceValue as MutableState<Bitmap?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                var applyToAlbumValue = composer.rememberedValue()
                if (songIdBits == 32 || applyToAlbumValue === empty) {
                    // false is the flag of the "This song" choice in the album scope row, whose
                    // chips compare this value with their own flag.
                    applyToAlbumValue = RuntimeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(applyToAlbumValue)
                }
                val applyToAlbumState = applyToAlbumValue as MutableState<Boolean>
                composer.endReplaceGroup()
                // This flag, the library sheet flag, the crop visible flag, the save status, the
                // settings snapshot and the export state are remembered without the songId test,
                // so they persist when songId changes while the screen stays composed. Because
                // their objects are created once, lambdas that only capture them can be remembered
                // without keys.
                composer.startReplaceGroup(1849434622)
                var coverSheetValue = composer.rememberedValue()
                if (coverSheetValue === empty) {
                    coverSheetValue = RuntimeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(coverSheetValue)
                }
                val coverSheetState = coverSheetValue as MutableState<Boolean>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                var librarySheetValue = composer.rememberedValue()
                if (librarySheetValue === empty) {
                    librarySheetValue = RuntimeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(librarySheetValue)
                }
                val librarySheetState = librarySheetValue as MutableState<Boolean>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                var cropVisibleValue = composer.rememberedValue()
                if (cropVisibleValue === empty) {
                    cropVisibleValue = RuntimeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(cropVisibleValue)
                }
                val cropVisibleState = cropVisibleValue as MutableState<Boolean>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                var customGenreValue = composer.rememberedValue()
                // The custom genre flag forces the genre text field to show even when the edited
                // genre is blank or matches a chip; it resets to false for each new song.
                if (songIdBits == 32 || customGenreValue === empty) {
                    customGenreValue = RuntimeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(customGenreValue)
                }
                val customGenreState = customGenreValue as MutableState<Boolean>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                var saveStatusValue = composer.rememberedValue()
                if (saveStatusValue === empty) {
                    // canSave requires J's result for this state to be null, so any other result
                    // keeps canSave false and the save button in the chip colour.
                    saveStatusValue = RuntimeUtils.mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(saveStatusValue)
                }
                val saveStatusState = saveStatusValue as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                var settingsValue = composer.rememberedValue()
                if (settingsValue === empty) {
                    // preferences.snapshot() is read only on the first pass; later preference
                    // changes reach this state only if something writes it. The write handler, the
                    // save action and the cover sheet content all receive the state.
                    settingsValue = RuntimeUtils.mutableStateOf(viewModel.preferences.snapshot())
                    composer.updateRememberedValue(settingsValue)
                }
                val settingsState = settingsValue as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                var exportValue = composer.rememberedValue()
                if (exportValue === empty) {
                    exportValue = RuntimeUtils.mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(exportValue)
                }
                val exportState = exportValue as MutableState<Any?>
                composer.endReplaceGroup()
                // This replace group wraps only the missing-song branch. With a song present it
                // stays empty and is closed right after the if; without one, the branch closes it
                // itself before ending the restart group, so the groups balance on both paths.
                composer.startReplaceGroup(1587236523)
                val start = Alignment.Start
                // Without a song, only a column with the top bar and a back action is composed,
                // and the function returns before any effect, launcher, sheet or overlay is set
                // up.
                if (foundSong == null) {
                    val missingModifier = androidx.compose.foundation.layout.a_2.e()
                    val missingPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                    val missingKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                    val missingLocals = composer.currentCompositionLocalMap
                    val missingMaterialized = ComposedModifierKt.materializeModifier(composer, missingModifier)
                    val missingFactory = Outlined.startReusableNode(UiNodeCompanion.instance, composer)
                    // The node steps used for every layout here: create the node when the composer
                    // is inserting, otherwise reuse the existing one, then set its measure policy
                    // and locals, write the composite key hash only when inserting or when the
                    // remembered hash differs, and last set the materialized modifier.
                    if (composer.inserting) {
                        composer.createNode(missingFactory)
                    } else {
                        composer.useNode()
                    }
                    val missingKeySetter = Outlined.setColumnNode(composer, missingPolicy, composer, missingLocals)
                    if (composer.inserting || composer.rememberedValue() != missingKeyHash) {
                        OutlineHelpers.applyKeyHash(missingKeyHash, composer, missingKeyHash, missingKeySetter)
                    }
                    RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), missingMaterialized)
                    composer.startReplaceGroup(5004770)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var backValue = composer.rememberedValue()
                    if (viewModelChanged || backValue === empty) {
                        // ViewModelAction is rebuilt only when the viewModel instance changes, so
                        // the back action follows the current viewModel and the remembered lambda
                        // is reused otherwise.
                        backValue = ViewModelAction(viewModel, 29)
                        composer.updateRememberedValue(backValue)
                    }
                    val onBack = backValue as () -> Unit
                    composer.endReplaceGroup()
                    Widgets.TopBar("Song details", onBack, null, composer, 6, 4)
                    composer.endNode()
                    composer.endReplaceGroup()
                    // The early exit closes the restart group itself and registers
                    // SongDetailsRestart with the caller's original changed flags, so a later
                    // invalidation calls z again; both returns leave the function the same way.
                    val missingRestart = composer.endRestartGroup()
                    if (missingRestart != null) {
                        missingRestart.updateScope(SongDetailsRestart(viewModel, songId, changed, 2))
                        return
                    }
                    return
                }
                composer.endReplaceGroup()
                val song = foundSong
                // The value C gives for the reload counter becomes the second effect key, so a
                // change in that value relaunches the tag load for the same song.
                val reloadKey = C(reloadState)
                composer.startReplaceGroup(-1224400529)
                // The load block is rebuilt when the song, the viewModel or any of the five states
                // it captures change. Those states are recreated for a new songId, which also
                // rebuilds the block, but a rebuilt block alone does not restart the effect; only
                // its keys do.
                val loadChanged = composer.changed(song) or composer.changedInstance(viewModel) or
                    composer.changed(tagsState) or composer.changed(editsState) or
                    composer.changed(coverChangeState) or composer.changed(coverSourceState) or
                    composer.changed(cropSourceState)
                var loadValue = composer.rememberedValue()
                if (loadChanged || loadValue === empty) {
                    loadValue = LoadTagsEffect(song, viewModel, tagsState, editsState, coverChangeState,
                        coverSourceState, cropSourceState, null)
                    composer.updateRememberedValue(loadValue)
                }
                val loadBlock = loadValue as suspend CoroutineScope.() -> Unit
                composer.endReplaceGroup()
                // The effect is keyed on songId and reloadKey: when either changes, the running
                // load is cancelled and loadBlock starts again in a fresh coroutine.
                RuntimeUtils.LaunchedEffect(songId, reloadKey, loadBlock, composer)
                // Until a snapshot arrives, tags is the empty map, so every field's original value
                // reads as an empty string.
                val tags: Map<TagField, String> = (tagsState.value as TagSnapshot?)?.tags ?: emptyTags
                // The count covers the edited fields plus a third input that is true whenever the
                // cover change is not CoverUnchanged; this one value drives the top bar's counter,
                // the reset button content, canSave and the save action.
                val changeCount = TagRules.countChanges(tags, B(editsState), coverChangeState.value !is CoverUnchanged)
                // album is looked up by the song's albumId and may be null; in that case
                // albumSongs is empty, and so is otherSongs.
                val album = (libraryState.value as LibraryState).albumById[song.albumId] as app.library.Album?
                val albumSongs: Iterable<Song> = (album?.songs ?: emptyList<Song>()) as Iterable<Song>
                // otherSongs keeps every album song whose id differs from this one. Example: an
                // album of 10 songs gives 9; a single-song album or a missing album gives none,
                // which hides the album scope card. Whenever that card shows, album is therefore
                // non-null.
                val otherSongs = ArrayList<Song>()
                for (item in albumSongs) {
                    if (item.id != song.id) {
                        otherSongs.add(item)
                    }
                }
                // Editing needs both a file type TagRules reports as writable and SDK 30, which is
                // Android 11. When it is false, the warning under the header picks its text by the
                // SDK test alone: on SDK 30 or newer it names the file format, below that it asks
                // for Android 11.
                val canEdit = TagRules.isWritable(song.fileName) && Build.VERSION.SDK_INT >= 30
                val coverChange = coverChangeState.value
                // pictureBytes resolves the cover to show: CoverUnchanged takes the snapshot's
                // picture, or null before loading; CoverRemoved gives null; CoverReplaced gives
                // its bytes; any other CoverChange throws NoWhenBranchMatchedException. The value
                // feeds the preview, the picture description and the cover sheet.
                val pictureBytes: ByteArray?
                if (coverChange == CoverUnchanged) {
                    pictureBytes = (tagsState.value as TagSnapshot?)?.picture
                } else if (coverChange != CoverRemoved) {
                    if (coverChange !is CoverReplaced) {
                        throw NoWhenBranchMatchedException()
                    }
                    pictureBytes = coverChange.bytes
                } else {
                    pictureBytes = null
                }
                composer.startReplaceGroup(5004770)
                // The preview is decoded only when composer.changed reports a different
                // pictureBytes than on the last pass; otherwise the remembered ImageBitmap, or
                // null, is reused, so ordinary recompositions such as typing in a field do no
                // image decoding.
                val pictureChanged = composer.changed(pictureBytes)
                var previewValue = composer.rememberedValue()
                if (pictureChanged || previewValue === empty) {
                    if (pictureBytes != null) {
                        // With inJustDecodeBounds, BitmapFactory only reads the size into bounds
                        // and allocates no pixels. If the data can't be decoded, outWidth is not
                        // positive, the full decode is skipped and the preview is null.
                        val bounds = BitmapFactory.Options()
                        bounds.inJustDecodeBounds = true
                        BitmapFactory.decodeByteArray(pictureBytes, 0, pictureBytes.size, bounds)
                        val decoded: Bitmap?
                        if (bounds.outWidth > 0) {
                            // Halve the sample size while the short side stays at 400 px or more.
                            var sampleSize = 1
                            // Worked example for a 3000 x 2000 picture: the short side is 2000;
                            // 2000 / 2 = 1000 keeps 2, 2000 / 4 = 500 keeps 4, 2000 / 8 = 250
                            // stops, so it decodes at one quarter, about 750 x 500. A 600 x 600
                            // picture stops at once with 600 / 2 = 300 and decodes at full size.
                            // The divisions are integer and the size only ever doubles, so it is
                            // always a power of two.
                            while (true) {
                                val shortSide = Math.min(bounds.outWidth, bounds.outHeight)
                                val nextSize = sampleSize * 2
                                if (shortSide / nextSize < 400) {
                                    break
                                }
                                sampleSize = nextSize
                            }
                            val length = pictureBytes.size
                            // A new Options object is used so inJustDecodeBounds is not set;
                            // decodeByteArray can still return null, which leaves no preview.
                            val options = BitmapFactory.Options()
                            options.inSampleSize = sampleSize
                            decoded = BitmapFactory.decodeByteArray(pictureBytes, 0, length, options)
                        } else {
                            decoded = null
                        }
                        // A decoded bitmap is wrapped by Graphics.asImageBitmap for the Image in
                        // the cover box; a null decode leaves previewValue null and the cover box
                        // falls back to the artwork or icon.
                        previewValue = if (decoded != null) Graphics.asImageBitmap(decoded) else null
                    } else {
                        previewValue = null
                    }
                    composer.updateRememberedValue(previewValue)
                }
                val previewBitmap = previewValue as ImageBitmap?
                composer.endReplaceGroup()
                // The three cover pick launchers share CoverPickedHandler with the same scope,
                // viewModel and cover states and differ in the last number, 0, 1 or 2, and in the
                // second argument: context for the first two, shotFile for the third.
                // coverSheetState is captured but not keyed, which holds because it is created
                // once.
                val galleryContract = SimpleContract(1)
                composer.startReplaceGroup(-1224400529)
                val galleryChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(viewModel) or
                    composer.changed(cropSourceState) or composer.changed(coverChangeState) or
                    composer.changed(coverSourceState) or composer.changedInstance(context)
                var galleryValue = composer.rememberedValue()
                if (galleryChanged || galleryValue === empty) {
                    galleryValue = CoverPickedHandler(coroutineScope, context, viewModel, cropSourceState,
                        coverChangeState, coverSourceState, coverSheetState, 0)
                    composer.updateRememberedValue(galleryValue)
                }
                val onGalleryResult = galleryValue as (Any?) -> Unit
                composer.endReplaceGroup()
                // Every launcher is registered on each pass, in the same order and outside any
                // condition, so each keeps its position in the composition; handlers rebuilt with
                // new keys are passed in again here.
                val galleryLauncher = ComposeKit.rememberLauncherForActivityResult(galleryContract, onGalleryResult, composer)
                val documentContract = SimpleContract(0)
                composer.startReplaceGroup(-1224400529)
                val documentChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(viewModel) or
                    composer.changed(cropSourceState) or composer.changed(coverChangeState) or
                    composer.changed(coverSourceState) or composer.changedInstance(context)
                var documentValue = composer.rememberedValue()
                if (documentChanged || documentValue === empty) {
                    documentValue = CoverPickedHandler(coroutineScope, context, viewModel, cropSourceState,
                        coverChangeState, coverSourceState, coverSheetState, 1)
                    composer.updateRememberedValue(documentValue)
                }
                val onDocumentResult = documentValue as (Any?) -> Unit
                composer.endReplaceGroup()
                val documentLauncher = ComposeKit.rememberLauncherForActivityResult(documentContract, onDocumentResult, composer)
                composer.startReplaceGroup(1849434622)
                var shotValue = composer.rememberedValue()
                if (shotValue === empty) {
                    // The covers folder in the cache directory is created the first time this slot
                    // is filled, and the same shot.jpg File is kept for the life of the
                    // composition. The result of mkdirs is not checked. The File goes to the
                    // camera handler and to the cover sheet content.
                    val coversDir = File(context.cacheDir, "covers")
                    coversDir.mkdirs()
                    val shot = File(coversDir, "shot.jpg")
                    composer.updateRememberedValue(shot)
                    shotValue = shot
                }
                val shotFile = shotValue as File
                composer.endReplaceGroup()
                val cameraContract = SimpleContract(5)
                composer.startReplaceGroup(-1224400529)
                val cameraChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(viewModel) or
                    composer.changed(cropSourceState) or composer.changed(coverChangeState) or
                    composer.changed(coverSourceState) or composer.changedInstance(shotFile)
                var cameraValue = composer.rememberedValue()
                if (cameraChanged || cameraValue === empty) {
                    cameraValue = CoverPickedHandler(coroutineScope, shotFile, viewModel, cropSourceState,
                        coverChangeState, coverSourceState, coverSheetState, 2)
                    composer.updateRememberedValue(cameraValue)
                }
                val onCameraResult = cameraValue as (Any?) -> Unit
                composer.endReplaceGroup()
                val cameraLauncher = ComposeKit.rememberLauncherForActivityResult(cameraContract, onCameraResult, composer)
                // The export launcher is registered before the write handler is built because that
                // handler and the save action both take exportLauncher.
                val exportContract = CreateDocumentContract("image/jpeg")
                composer.startReplaceGroup(-1224400529)
                val exportChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(context) or
                    composer.changedInstance(viewModel)
                var exportHandlerValue = composer.rememberedValue()
                if (exportChanged || exportHandlerValue === empty) {
                    exportHandlerValue = ExportHandler(coroutineScope, exportState, viewModel, context)
                    composer.updateRememberedValue(exportHandlerValue)
                }
                val onExportResult = exportHandlerValue as (Any?) -> Unit
                composer.endReplaceGroup()
                val exportLauncher = ComposeKit.rememberLauncherForActivityResult(exportContract, onExportResult, composer)
                val writeContract = SimpleContract(4)
                composer.startReplaceGroup(-1224400529)
                // The write handler is rebuilt when any keyed input changes. saveStatusState,
                // settingsState, exportState and reloadState are passed without being keyed, which
                // holds because each is created once and its object never changes.
                val writeChanged = composer.changed(tagsState) or composer.changed(editsState) or
                    composer.changed(applyToAlbumState) or composer.changed(coverChangeState) or
                    composer.changedInstance(otherSongs) or composer.changedInstance(coroutineScope) or
                    composer.changedInstance(viewModel) or composer.changed(song) or composer.changedInstance(context) or
                    composer.changedInstance(album) or composer.changedInstance(exportLauncher)
                var writeValue = composer.rememberedValue()
                if (writeChanged || writeValue === empty) {
                    writeValue = WriteAccessHandler(viewModel, tagsState, editsState, applyToAlbumState, coverChangeState,
                        saveStatusState, settingsState, exportState, reloadState, album, song, context, exportLauncher,
                        otherSongs, coroutineScope)
                    composer.updateRememberedValue(writeValue)
                }
                val onWriteResult = writeValue as (Any?) -> Unit
                composer.endReplaceGroup()
                // writeLauncher must exist before SaveAction is built, since the save action
                // receives both it and exportLauncher.
                val writeLauncher = ComposeKit.rememberLauncherForActivityResult(writeContract, onWriteResult, composer)
                // The root Box holds the page column first, then the cover sheet, the library
                // sheet and, when shown, the crop overlay. A Box draws later children over earlier
                // ones, so the overlay covers the page.
                val rootModifier = androidx.compose.foundation.layout.a_2.e()
                val topStart = Alignment.TopStart
                val rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                val rootKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val rootLocals = composer.currentCompositionLocalMap
                val rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier)
                val rootFactory = Outlined.startReusableNode(UiNodeCompanion.instance, composer)
                if (composer.inserting) {
                    composer.createNode(rootFactory)
                } else {
                    composer.useNode()
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setMeasurePolicy(), rootPolicy)
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setLocalMap(), rootLocals)
                val rootKeySetter = UiNodeProperties.setCompositeKeyHash()
                if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                    OutlineHelpers.applyKeyHash(rootKeyHash, composer, rootKeyHash, rootKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), rootMaterialized)
                // The page column carries the status bar padding and holds the top bar, the
                // scrolling content column and the actions row. Because the actions row is added
                // after the content column's node ends, it stays outside the vertical scroll.
                val pageModifier = SystemBarsPaddingKt.statusBarsPadding(androidx.compose.foundation.layout.a_2.e())
                val pagePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                val pageKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val pageLocals = composer.currentCompositionLocalMap
                val pageMaterialized = ComposedModifierKt.materializeModifier(composer, pageModifier)
                val pageFactory = UiNodeProperties.nodeFactory()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(pageFactory)
                } else {
                    composer.useNode()
                }
                val pageKeySetter = Outlined.setColumnNode(composer, pagePolicy, composer, pageLocals)
                if (composer.inserting || composer.rememberedValue() != pageKeyHash) {
                    OutlineHelpers.applyKeyHash(pageKeyHash, composer, pageKeyHash, pageKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), pageMaterialized)
                val columnScope = ColumnScopeInstance.instance
                composer.startReplaceGroup(5004770)
                val backChanged = composer.changedInstance(viewModel)
                var closeValue = composer.rememberedValue()
                if (backChanged || closeValue === empty) {
                    closeValue = CloseDetailsAction(viewModel, 0)
                    composer.updateRememberedValue(closeValue)
                }
                val onClose = closeValue as () -> Unit
                composer.endReplaceGroup()
                // The top bar's trailing content is a remembered composable lambda with a fixed
                // key; ChangeCountContent gets the current changeCount on each pass with variant
                // 0, while the reset button uses variant 1 of the same class.
                Widgets.TopBar("Song details", onClose,
                    ComposableLambdas.rememberComposableLambda(-24111327, ChangeCountContent(changeCount, 0), composer),
                    composer, 390, 0)
                val scrollModifier = ScrollKt.verticalScroll(ColumnScopeInstance.fillRemaining(columnScope),
                    ScrollKt.rememberScrollState(composer))
                // 12 is reused as the content column spacing, the inner value of each card and the
                // facts grid spacing, and 14 as the header row spacing, so changing one of these
                // values moves every use together.
                val cardPadding = 12f
                val headerSpacing = 14f
                val contentModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, cardPadding,
                    headerSpacing, cardPadding, cardPadding)
                val contentPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(cardPadding), start, composer, 6)
                val contentKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val contentLocals = composer.currentCompositionLocalMap
                val contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier)
                val contentFactory = UiNodeProperties.nodeFactory()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(contentFactory)
                } else {
                    composer.useNode()
                }
                val contentKeySetter = Outlined.setColumnNode(composer, contentPolicy, composer, contentLocals)
                if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                    OutlineHelpers.applyKeyHash(contentKeyHash, composer, contentKeyHash, contentKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), contentMaterialized)
                // The second argument to Components.appear runs 0, 60, 120, 160, 200 across the
                // header, tags, lyrics, album and facts cards, in their on-screen order; every
                // card but the facts card uses the 0.06 tint, the facts card 0.04.
                val headerClip = Components.clip(androidx.compose.foundation.layout.a_2.f(
                    Components.appear(Modifier, 0, null, false, 15)), Shapes.rounded(AppColors.cornerRadius()))
                val headerModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                    ColorValues.withAlpha(Graphics.baseColor(), 0.06F), headerClip), headerSpacing)
                val headerPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(headerSpacing),
                    Alignment.CenterVertically, composer, 54)
                val headerKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val headerLocals = composer.currentCompositionLocalMap
                val headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier)
                val headerFactory = UiNodeProperties.nodeFactory()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(headerFactory)
                } else {
                    composer.useNode()
                }
                val headerKeySetter = Outlined.setRowNode(composer, headerPolicy, composer, headerLocals)
                if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                    OutlineHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, headerKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), headerMaterialized)
                // The cover box is clipped with a 24 rounded shape, drawn on the cover background,
                // centres its content and carries semantics from StateSetter(10,
                // coverSourceState).
                val coverClip = Components.clip(androidx.compose.foundation.layout.a_2.p(Modifier, 132f), Shapes.rounded(24f))
                val coverBackground = androidx.compose.foundation.a_2.a(AppColors.coverBackground(), coverClip)
                composer.startReplaceGroup(5004770)
                val coverSourceChanged = composer.changed(coverSourceState)
                var coverSemanticsValue = composer.rememberedValue()
                // The semantics lambda is rebuilt when coverSourceState changes, which happens
                // when a new song recreates that state; a lambda kept from the old song would keep
                // reading the previous song's state.
                if (coverSourceChanged || coverSemanticsValue === empty) {
                    coverSemanticsValue = StateSetter(10, coverSourceState)
                    composer.updateRememberedValue(coverSemanticsValue)
                }
                val coverSemantics = coverSemanticsValue as (Any?) -> Unit
                composer.endReplaceGroup()
                val coverModifier = SemanticsKt.semantics(coverBackground, coverSemantics)
                val center = Alignment.Center
                val coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                val coverKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val coverLocals = composer.currentCompositionLocalMap
                val coverMaterialized = ComposedModifierKt.materializeModifier(composer, coverModifier)
                val coverFactory = UiNodeProperties.nodeFactory()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(coverFactory)
                } else {
                    composer.useNode()
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setMeasurePolicy(), coverPolicy)
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setLocalMap(), coverLocals)
                val coverKeySetter = UiNodeProperties.setCompositeKeyHash()
                if (composer.inserting || composer.rememberedValue() != coverKeyHash) {
                    OutlineHelpers.applyKeyHash(coverKeyHash, composer, coverKeyHash, coverKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), coverMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composer.startReplaceGroup(-1895343345)
                // The cover box shows, in order of preference: the decoded preview; the song's
                // artwork when the cover is unchanged, the snapshot is loaded, it holds no picture
                // and rememberArtwork finds one; otherwise an image icon at 36.
                if (previewBitmap != null) {
                    composer.startReplaceGroup(-1895342873)
                    ImageKt.Image(previewBitmap, androidx.compose.foundation.layout.a_2.e(), composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1374028093)
                    val showEmbedded: Boolean
                    if (coverChangeState.value is CoverUnchanged) {
                        // rememberArtwork takes the composer and runs only when the earlier &&
                        // tests pass, so whether it is called varies between passes. Wrapping the
                        // test in its own replace group keeps that optional call from shifting the
                        // slots of what follows.
                        showEmbedded = (tagsState.value as TagSnapshot?)?.picture == null && tagsState.value != null &&
                            Common.rememberArtwork(song, true, composer, 48) != null
                    } else {
                        showEmbedded = false
                    }
                    composer.endReplaceGroup()
                    if (showEmbedded) {
                        composer.startReplaceGroup(-1895335603)
                        Common.SongArtwork(song, 0, androidx.compose.foundation.layout.a_2.e(), true, false, composer, 3504, 16)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1895332898)
                        ComposeKit.Icon(DetailIcons.image(), AppColors.iconTint, null, 36f, composer, 3126, 4)
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1895330567)
                // The NEW badge shows for any pending cover change, removal as well as
                // replacement, placed at the box's top start with an 8 inset.
                if (coverChangeState.value !is CoverUnchanged) {
                    val badgeAligned = boxScope.a(Modifier, topStart)
                    val badgeInset = 8f
                    val badgeClip = Components.clip(androidx.compose.foundation.layout.a_2.j(badgeAligned, badgeInset),
                        Shapes.pill())
                    val badgeModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.a(AppColors.accent(), badgeClip), badgeInset, 4f)
                    val badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val badgeKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                    val badgeLocals = composer.currentCompositionLocalMap
                    val badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier)
                    val badgeFactory = UiNodeProperties.nodeFactory()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(badgeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setMeasurePolicy(), badgePolicy)
                    RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setLocalMap(), badgeLocals)
                    val badgeKeySetter = UiNodeProperties.setCompositeKeyHash()
                    if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                        OutlineHelpers.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, badgeKeySetter)
                    }
                    RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), badgeMaterialized)
                    Components.Label("NEW", TextStyle.copyOf(AppTypography.labelStyle(), 0L, 0L, null, Widgets.sp(1), 0,
                        0L, 16777087), null, AppColors.accentText(), 0, null, composer, 3078, 52)
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
                // The info column takes the header row's remaining width by weight, next to the
                // cover box.
                val infoModifier = RowScopeWeights.weightOne()
                val itemSpacing = 8f
                val infoPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(itemSpacing), start, composer, 6)
                val infoKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val infoLocals = composer.currentCompositionLocalMap
                val infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier)
                val infoFactory = UiNodeProperties.nodeFactory()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(infoFactory)
                } else {
                    composer.useNode()
                }
                val infoKeySetter = Outlined.setColumnNode(composer, infoPolicy, composer, infoLocals)
                if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
                    OutlineHelpers.applyKeyHash(infoKeyHash, composer, infoKeyHash, infoKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), infoMaterialized)
                // The title is "Cover · " plus D's result for the cover source state.
                Components.SectionTitle(Outlined.plus("Cover \u00b7 ", D(coverSourceState)), null, 0L, 2, composer, 3072, 6)
                // describeImage gets the resolved bytes; with no bytes the line reads "Players
                // show a blank tile", which covers a removed cover, a file without a picture and
                // the time before the snapshot loads.
                val pictureDescription = pictureBytes?.let { Components.describeImage(it) } ?: "Players show a blank tile"
                Components.Label(pictureDescription, AppTypography.labelStyle(), null, AppColors.mutedText(), 0, null,
                    composer, 3120, 52)
                composer.startReplaceGroup(5004770)
                var openSheetValue = composer.rememberedValue()
                // SheetAction(1, coverSheetState) is remembered without keys, which holds because
                // coverSheetState is created once; the sheet's close callback uses SheetAction(2,
                // coverSheetState), and SheetAction(0, ...) is used with cropVisibleState for the
                // crop overlay.
                if (openSheetValue === empty) {
                    openSheetValue = SheetAction(1, coverSheetState)
                    composer.updateRememberedValue(openSheetValue)
                }
                val onOpenSheet = openSheetValue as () -> Unit
                composer.endReplaceGroup()
                // canEdit goes to the change cover button; the save action receives canEdit as
                // well.
                Components.PillButton(onOpenSheet, androidx.compose.foundation.layout.a_2.f(Modifier), 0L, 44f, false,
                    canEdit, ButtonContents.changeCover, composer, 1575990, 20)
                composer.endNode()
                composer.endNode()
                composer.startReplaceGroup(1273720281)
                if (!canEdit) {
                    Components.Label(if (Build.VERSION.SDK_INT >= 30)
                        OutlineHelpers.concat3("This kind of file (", song.format, ") can be read but not edited.")
                    else "Editing tags needs Android 11 or newer.", AppTypography.captionStyle,
                        androidx.compose.foundation.layout.a_2.l(Modifier, itemSpacing, 0.0F, 2), AppColors.mutedText(), 0,
                        null, composer, 3504, 48)
                }
                composer.endReplaceGroup()
                val tagsClip = Components.clip(androidx.compose.foundation.layout.a_2.f(
                    Components.appear(Modifier, 60, null, false, 14)), Shapes.rounded(AppColors.cornerRadius()))
                val tagsModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                    ColorValues.withAlpha(Graphics.baseColor(), 0.06F), tagsClip), cardPadding)
                val tagsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(itemSpacing), start, composer, 6)
                val tagsKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val tagsLocals = composer.currentCompositionLocalMap
                val tagsMaterialized = ComposedModifierKt.materializeModifier(composer, tagsModifier)
                val tagsFactory = UiNodeProperties.nodeFactory()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(tagsFactory)
                } else {
                    composer.useNode()
                }
                val tagsKeySetter = Outlined.setColumnNode(composer, tagsPolicy, composer, tagsLocals)
                if (composer.inserting || composer.rememberedValue() != tagsKeyHash) {
                    OutlineHelpers.applyKeyHash(tagsKeyHash, composer, tagsKeyHash, tagsKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), tagsMaterialized)
                composer.startReplaceGroup(1964119797)
                // The five text fields compare trimmed values: an original " Abbey Road " and an
                // edit "Abbey Road" are not marked modified. The shown value and the compared edit
                // both come from B on editsState, with a missing entry read as empty.
                for (field in listOf(TagField.Title, TagField.Artist, TagField.Album, TagField.AlbumArtist,
                    TagField.Composer)) {
                    val label = field.label
                    val value = B(editsState)[field] ?: ""
                    val hint = field.hint()
                    val original = (tags[field] ?: "").trim()
                    val edited = B(editsState)[field] ?: ""
                    val modified = original != edited.trim()
                    val fieldModifier = androidx.compose.foundation.layout.a_2.f(Modifier)
                    composer.startReplaceGroup(-1633490746)
                    // Each field's change handler is rebuilt when the edits state object or the
                    // field's ordinal changes. FieldChange gets variant 0 here and variant 1 for
                    // the number fields.
                    val fieldChanged = composer.changed(editsState) or composer.changed(field.ordinal)
                    var fieldValue = composer.rememberedValue()
                    if (fieldChanged || fieldValue === empty) {
                        fieldValue = FieldChange(field, editsState, 0)
                        composer.updateRememberedValue(fieldValue)
                    }
                    val onFieldChange = fieldValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    M(label, value, hint, modified, fieldModifier, false, 0, onFieldChange, composer, 24576, 96)
                }
                composer.endReplaceGroup()
                val numbersArrangement = Arrangement.spacedBy(itemSpacing)
                val top = Alignment.Top
                val numbersPolicy = RowKt.rowMeasurePolicy(numbersArrangement, top, composer, 6)
                val numbersKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val numbersLocals = composer.currentCompositionLocalMap
                val numbersMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier)
                val numbersFactory = Outlined.startReusableNode(UiNodeCompanion.instance, composer)
                if (composer.inserting) {
                    composer.createNode(numbersFactory)
                } else {
                    composer.useNode()
                }
                val numbersKeySetter = Outlined.setRowNode(composer, numbersPolicy, composer, numbersLocals)
                if (composer.inserting || composer.rememberedValue() != numbersKeyHash) {
                    OutlineHelpers.applyKeyHash(numbersKeyHash, composer, numbersKeyHash, numbersKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), numbersMaterialized)
                composer.startReplaceGroup(-482043181)
                // Track, track total and year share one row by equal weight. Unlike the text
                // fields they compare untrimmed, so an original "7" and an edit "7 " count as
                // modified, and they pass an empty hint and true where the text fields pass false.
                for (field in listOf(TagField.Track, TagField.TrackTotal, TagField.Year)) {
                    val label = field.label
                    val value = B(editsState)[field] ?: ""
                    val original = tags[field] ?: ""
                    val edited = B(editsState)[field] ?: ""
                    val modified = original != edited
                    val fieldModifier = RowScopeWeights.weightOne()
                    composer.startReplaceGroup(-1633490746)
                    val fieldChanged = composer.changed(editsState) or composer.changed(field.ordinal)
                    var fieldValue = composer.rememberedValue()
                    if (fieldChanged || fieldValue === empty) {
                        fieldValue = FieldChange(field, editsState, 1)
                        composer.updateRememberedValue(fieldValue)
                    }
                    val onFieldChange = fieldValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    M(label, value, "", modified, fieldModifier, true, 0, onFieldChange, composer, 196992, 64)
                }
                composer.endReplaceGroup()
                composer.endNode()
                val labelSpacing = 2f
                val indent = 4f
                val genreModifier = androidx.compose.foundation.layout.a_2.n(Modifier, labelSpacing, indent, labelSpacing,
                    0.0F, 8)
                val chipSpacing = 6f
                val genrePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(chipSpacing), start, composer, 6)
                val genreKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val genreLocals = composer.currentCompositionLocalMap
                val genreMaterialized = ComposedModifierKt.materializeModifier(composer, genreModifier)
                val genreFactory = Outlined.startReusableNode(UiNodeCompanion.instance, composer)
                if (composer.inserting) {
                    composer.createNode(genreFactory)
                } else {
                    composer.useNode()
                }
                val genreKeySetter = Outlined.setColumnNode(composer, genrePolicy, composer, genreLocals)
                if (composer.inserting || composer.rememberedValue() != genreKeyHash) {
                    OutlineHelpers.applyKeyHash(genreKeyHash, composer, genreKeyHash, genreKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), genreMaterialized)
                Components.SectionTitle("Genre", androidx.compose.foundation.layout.a_2.l(Modifier, indent, 0.0F, 2), 0L, 0,
                    composer, 54, 12)
                val editedGenre = B(editsState)[TagField.Genre] ?: ""
                // A missing or blank tag genre is treated as absent, so no chips come from the
                // file and only TagRules.commonGenres() remains.
                var tagGenre = tags[TagField.Genre]
                if (tagGenre == null || tagGenre.isBlank()) {
                    tagGenre = null
                }
                // Options list the file's genres, split by splitGenres, before the common list.
                // Deduplication lowercases with Locale.ROOT and keeps the first spelling: file
                // genres "Jazz" and "rock" followed by a common list "Rock", "Pop" give "Jazz",
                // "rock", "Pop". Only the first 8 survive take, so file genres always come first
                // and common ones fill the rest.
                val genreOptions = Lists.plus(if (tagGenre != null) ComposeKit.splitGenres(tagGenre) else emptyList(),
                    TagRules.commonGenres())
                val seenGenres = HashSet<String>()
                val distinctGenres = ArrayList<String>()
                for (option in genreOptions) {
                    val lowered = option.lowercase(Locale.ROOT)
                    if (seenGenres.add(lowered)) {
                        distinctGenres.add(option)
                    }
                }
                val shownGenres = Lists.take(distinctGenres, 8)
                // GenreChips gets the up to eight options, the edited genre and both the custom
                // flag and edits states through a remembered composable lambda.
                FlowRowKt.FlowRow(null, Arrangement.spacedBy(chipSpacing), Arrangement.spacedBy(chipSpacing), 0, 0, null,
                    ComposableLambdas.rememberComposableLambda(-1502123377,
                        GenreChips(shownGenres, editedGenre, customGenreState, editsState), composer), composer, 1573296)
                composer.startReplaceGroup(1772833135)
                // The text field shows for a custom genre or for one that none of the chips match.
                var showGenreField = true
                // Worked cases: custom flag on shows the field even with a blank genre; flag off
                // with a blank genre hides it; flag off with "Rock" hides it when Texts.matches
                // pairs it with a shown chip, and "Synthwave" matching no chip shows it.
                if (!(customGenreState.value as Boolean)) {
                    if (editedGenre.isBlank()) {
                        showGenreField = false
                    } else {
                        for (option in shownGenres) {
                            if (Texts.matches(option, editedGenre)) {
                                showGenreField = false
                                break
                            }
                        }
                    }
                }
                if (showGenreField) {
                    val originalGenre = tags[TagField.Genre]
                    // The genre field compares untrimmed against the original or an empty string,
                    // and its changes go through StateSetter(11, editsState), rebuilt when the
                    // edits state object changes.
                    val genreModified = editedGenre != (originalGenre ?: "")
                    val genreFieldModifier = androidx.compose.foundation.layout.a_2.f(Modifier)
                    composer.startReplaceGroup(5004770)
                    val genreEditsChanged = composer.changed(editsState)
                    var genreChangeValue = composer.rememberedValue()
                    if (genreEditsChanged || genreChangeValue === empty) {
                        genreChangeValue = StateSetter(11, editsState)
                        composer.updateRememberedValue(genreChangeValue)
                    }
                    val onGenreChange = genreChangeValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    M("Genre", editedGenre, "Type a genre", genreModified, genreFieldModifier, false, 0, onGenreChange,
                        composer, 24966, 96)
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
                val lyricsClip = Components.clip(androidx.compose.foundation.layout.a_2.f(
                    Components.appear(Modifier, 120, null, false, 14)), Shapes.rounded(AppColors.cornerRadius()))
                val lyricsModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                    ColorValues.withAlpha(Graphics.baseColor(), 0.06F), lyricsClip), cardPadding)
                val lyricsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(itemSpacing), start, composer, 6)
                val lyricsKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val lyricsLocals = composer.currentCompositionLocalMap
                val lyricsMaterialized = ComposedModifierKt.materializeModifier(composer, lyricsModifier)
                val lyricsFactory = Outlined.startReusableNode(UiNodeCompanion.instance, composer)
                if (composer.inserting) {
                    composer.createNode(lyricsFactory)
                } else {
                    composer.useNode()
                }
                val lyricsKeySetter = Outlined.setColumnNode(composer, lyricsPolicy, composer, lyricsLocals)
                if (composer.inserting || composer.rememberedValue() != lyricsKeyHash) {
                    OutlineHelpers.applyKeyHash(lyricsKeyHash, composer, lyricsKeyHash, lyricsKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), lyricsMaterialized)
                // Lyrics are read twice from B on editsState, once for display and once for the
                // comparison; the comparison trims both sides like the text fields.
                val lyrics = B(editsState)[TagField.Lyrics] ?: ""
                val originalLyrics = (tags[TagField.Lyrics] ?: "").trim()
                val editedLyrics = B(editsState)[TagField.Lyrics]
                val lyricsModified = originalLyrics != (editedLyrics ?: "").trim()
                val lyricsFieldModifier = androidx.compose.foundation.layout.a_2.f(Modifier)
                composer.startReplaceGroup(5004770)
                val lyricsEditsChanged = composer.changed(editsState)
                var lyricsChangeValue = composer.rememberedValue()
                if (lyricsEditsChanged || lyricsChangeValue === empty) {
                    lyricsChangeValue = StateSetter(12, editsState)
                    composer.updateRememberedValue(lyricsChangeValue)
                }
                val onLyricsChange = lyricsChangeValue as (Any?) -> Unit
                composer.endReplaceGroup()
                // The hint shows a bracketed timestamp as used by time-synced lyric lines, and 4
                // is passed where the single-line fields pass 0.
                M("Lyrics", lyrics, "Paste or type the words. Lines like [00:14.20] follow the song.", lyricsModified,
                    lyricsFieldModifier, false, 4, onLyricsChange, composer, 1597830, 32)
                composer.endNode()
                composer.startReplaceGroup(1273826324)
                // The album scope card appears only when other songs share the album, so album is
                // non-null inside and its size and name build the second chip's text, for example
                // "All 12 in Blue".
                if (!otherSongs.isEmpty()) {
                    val albumClip = Components.clip(androidx.compose.foundation.layout.a_2.f(
                        Components.appear(Modifier, 160, null, false, 14)), Shapes.rounded(AppColors.cornerRadius()))
                    val albumModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                        ColorValues.withAlpha(Graphics.baseColor(), 0.06F), albumClip), cardPadding)
                    val albumPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(itemSpacing), start, composer, 6)
                    val albumKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                    val albumLocals = composer.currentCompositionLocalMap
                    val albumMaterialized = ComposedModifierKt.materializeModifier(composer, albumModifier)
                    val albumFactory = UiNodeProperties.nodeFactory()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(albumFactory)
                    } else {
                        composer.useNode()
                    }
                    val albumKeySetter = Outlined.setColumnNode(composer, albumPolicy, composer, albumLocals)
                    if (composer.inserting || composer.rememberedValue() != albumKeyHash) {
                        OutlineHelpers.applyKeyHash(albumKeyHash, composer, albumKeyHash, albumKeySetter)
                    }
                    RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), albumMaterialized)
                    Components.SectionTitle("Artist, album, year, genre and cover go to",
                        androidx.compose.foundation.layout.a_2.l(Modifier, indent, 0.0F, 2), 0L, 2, composer, 3126, 4)
                    val scopePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(chipSpacing), top, composer, 6)
                    val scopeKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                    val scopeLocals = composer.currentCompositionLocalMap
                    val scopeMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier)
                    val scopeFactory = UiNodeProperties.nodeFactory()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(scopeFactory)
                    } else {
                        composer.useNode()
                    }
                    val scopeKeySetter = Outlined.setRowNode(composer, scopePolicy, composer, scopeLocals)
                    if (composer.inserting || composer.rememberedValue() != scopeKeyHash) {
                        OutlineHelpers.applyKeyHash(scopeKeyHash, composer, scopeKeyHash, scopeKeySetter)
                    }
                    RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), scopeMaterialized)
                    composer.startReplaceGroup(473792824)
                    val thisSong = Common.keyedBy("This song", false)
                    val albumSize = album?.songs?.size
                    val albumName = album?.name
                    // keyedBy is called with the text first and the flag second, and the loop
                    // reads the flag from first and the text from second. The same order holds for
                    // the facts list, where the value is passed first and the label comes back as
                    // first.
                    for (choice in listOf(thisSong, Common.keyedBy("All " + albumSize + " in " + albumName, true))) {
                        val albumWide = choice.first as Boolean
                        val choiceText = choice.second as String
                        // A chip is selected when the album scope flag equals its own flag; with
                        // one false and one true chip, exactly one is selected at any time.
                        val selected = applyToAlbumState.value == albumWide
                        val chipSize = androidx.compose.foundation.layout.a_2.g(RowScopeWeights.weightOne(), 48f)
                        composer.startReplaceGroup(-1633490746)
                        val choiceChanged = composer.changed(applyToAlbumState) or composer.changed(albumWide)
                        var selectValue = composer.rememberedValue()
                        if (choiceChanged || selectValue === empty) {
                            // ScopeSelect(1, ...) is keyed on the state and the chip's flag, so
                            // each chip keeps its own remembered handler bound to its own flag.
                            selectValue = ScopeSelect(1, applyToAlbumState, albumWide)
                            composer.updateRememberedValue(selectValue)
                        }
                        val onSelect = selectValue as () -> Unit
                        composer.endReplaceGroup()
                        val chipClip = Components.clip(Components.clickable(chipSize, false, null, onSelect, 3), Shapes.pill())
                        val chipPadded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(
                            if (selected) AppColors.accent() else AppColors.chipColor(), chipClip), 10f, 0.0F, 2)
                        composer.startReplaceGroup(5004770)
                        val selectedChanged = composer.changed(selected)
                        var chipSemanticsValue = composer.rememberedValue()
                        if (selectedChanged || chipSemanticsValue === empty) {
                            // SelectedSemantics(8, selected) is rebuilt when selected flips,
                            // keeping the chip's semantics in step with its colour.
                            chipSemanticsValue = SelectedSemantics(8, selected)
                            composer.updateRememberedValue(chipSemanticsValue)
                        }
                        val chipSemantics = chipSemanticsValue as (Any?) -> Unit
                        composer.endReplaceGroup()
                        val chipModifier = SemanticsKt.semantics(chipPadded, chipSemantics)
                        val chipPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                        val chipKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                        val chipLocals = composer.currentCompositionLocalMap
                        val chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier)
                        val chipFactory = Outlined.startReusableNode(UiNodeCompanion.instance, composer)
                        if (composer.inserting) {
                            composer.createNode(chipFactory)
                        } else {
                            composer.useNode()
                        }
                        RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setMeasurePolicy(), chipPolicy)
                        RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setLocalMap(), chipLocals)
                        val chipKeySetter = UiNodeProperties.setCompositeKeyHash()
                        if (composer.inserting || composer.rememberedValue() != chipKeyHash) {
                            OutlineHelpers.applyKeyHash(chipKeyHash, composer, chipKeyHash, chipKeySetter)
                        }
                        RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), chipMaterialized)
                        val chipStyle = AppTypography.bodyStyle()
                        val chipTextSize = Widgets.sp(14)
                        Components.Label(choiceText, TextStyle.copyOf(chipStyle, 0L, chipTextSize, Components.semiBold(), 0L,
                            0, 0L, 16777209), null, if (selected) AppColors.accentText() else AppColors.primaryText(), 1,
                            null, composer, 24576, 36)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // stats is the PlayStats that A's result for the play stats state holds under
                // song.id, or null when there is none; null reads as 0 plays and "Never" last
                // played.
                val stats = A(playStatsState)[song.id] as PlayStats?
                val audioInfo = (tagsState.value as TagSnapshot?)?.audioInfo
                val format = song.format
                // The bit depth suffix is added only for a positive bitsPerSample, so a file
                // without that value, or a snapshot not yet loaded, shows just the format.
                val bitDepth = audioInfo?.bitsPerSample?.takeIf { it > 0 }?.let { Outlined.join(" \u00b7 ", it, "-bit") } ?: ""
                val formatFact = Common.keyedBy(format + bitDepth, "Format")
                // A missing or zero rate shows a dash. 44100 becomes "44.1 kHz", and 48000 becomes
                // "48.0 kHz" before the ".0 " is taken out, giving "48 kHz". String.format here
                // uses Locale.ROOT, so the separator is always a dot.
                val sampleRate = audioInfo?.sampleRate?.takeIf { it > 0 }?.let {
                    Texts.replace(String.format(Locale.ROOT, "%.1f kHz", it / 1000.0F), ".0 ", " ")
                } ?: "\u2014"
                val sampleRateFact = Common.keyedBy(sampleRate, "Sample rate")
                // Bitrate shows as "<n> kbps" only when positive; missing or zero shows an em
                // dash, matching the sample rate.
                val bitrate = audioInfo?.bitrate?.takeIf { it > 0 }?.let { "$it kbps" } ?: "\u2014"
                val bitrateFact = Common.keyedBy(bitrate, "Bitrate")
                // Size divides bytes by one million: 5300000 becomes "5.3 MB". This format call
                // uses the default locale, so the decimal mark can be a comma, unlike the sample
                // rate.
                val sizeFact = Common.keyedBy(String.format("%.1f MB", song.size / 1E06), "Size")
                // dateAdded is multiplied by 1000 before building the Date, so it is taken as
                // seconds; the pattern's month name follows the default locale.
                val addedFact = Common.keyedBy(SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    .format(Date(song.dateAdded * 1000)), "Added")
                val playsFact = Common.keyedBy((stats?.playCount ?: 0).toString(), "Plays")
                val folder = song.folder
                // The path always starts with "/"; an empty folder gives "/" followed directly by
                // the file name, otherwise the folder passes through Outlined.concat with "/"
                // before the file name.
                val pathFact = Common.keyedBy("/" + (if (folder.length != 0) Outlined.concat(folder, "/") else "") +
                    song.fileName, "Path")
                // A missing or zero lastPlayed shows "Never". Otherwise the first character of
                // TimeFormat.relative's text is uppercased with Locale.ROOT, so a text such as
                // "yesterday" becomes "Yesterday"; an empty text stays empty.
                val lastPlayed = stats?.lastPlayed?.takeIf { it > 0L }?.let {
                    var relative = TimeFormat.relative(it)
                    if (relative.length > 0) {
                        val first = relative[0].toString().uppercase(Locale.ROOT)
                        val rest = relative.substring(1)
                        relative = first + rest
                    }
                    relative
                } ?: "Never"
                // The eight facts keep this order in the grid; Lists.rows decides how they split
                // into rows.
                val facts = listOf(formatFact, sampleRateFact, bitrateFact, sizeFact, addedFact, playsFact, pathFact,
                    Common.keyedBy(lastPlayed, "Last played"))
                val factsClip = Components.clip(androidx.compose.foundation.layout.a_2.f(
                    Components.appear(Modifier, 200, null, false, 14)), Shapes.rounded(AppColors.cornerRadius()))
                val factsBackground = androidx.compose.foundation.a_2.a(ColorValues.withAlpha(Graphics.baseColor(), 0.04F),
                    factsClip)
                val sidePadding = 16f
                val factsModifier = androidx.compose.foundation.layout.a_2.k(factsBackground, sidePadding, cardPadding)
                val factsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(cardPadding), start, composer, 6)
                val factsKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val factsLocals = composer.currentCompositionLocalMap
                val factsMaterialized = ComposedModifierKt.materializeModifier(composer, factsModifier)
                val factsFactory = Outlined.startReusableNode(UiNodeCompanion.instance, composer)
                if (composer.inserting) {
                    composer.createNode(factsFactory)
                } else {
                    composer.useNode()
                }
                val factsKeySetter = Outlined.setColumnNode(composer, factsPolicy, composer, factsLocals)
                if (composer.inserting || composer.rememberedValue() != factsKeyHash) {
                    OutlineHelpers.applyKeyHash(factsKeyHash, composer, factsKeyHash, factsKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), factsMaterialized)
                composer.startReplaceGroup(1453172080)
                // Each row becomes a Row whose cells all take weight one, so the cells of a row
                // share its width equally; each cell stacks the uppercased label over the value.
                val factRows = Lists.rows(facts).iterator()
                while (factRows.hasNext()) {
                    val factRow = factRows.next() as List<Pair<*, *>>
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(cardPadding), top, composer, 6)
                    val rowKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier)
                    val rowFactory = Outlined.startReusableNode(UiNodeCompanion.instance, composer)
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowKeySetter = Outlined.setRowNode(composer, rowPolicy, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        OutlineHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter)
                    }
                    RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), rowMaterialized)
                    composer.startReplaceGroup(-269754815)
                    for (fact in factRow) {
                        val factLabel = fact.first as String
                        val factValue = fact.second as String
                        val cellModifier = RowScopeWeights.weightOne()
                        val cellPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(labelSpacing), start, composer, 6)
                        val cellKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                        val cellLocals = composer.currentCompositionLocalMap
                        val cellMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier)
                        val cellFactory = Outlined.startReusableNode(UiNodeCompanion.instance, composer)
                        if (composer.inserting) {
                            composer.createNode(cellFactory)
                        } else {
                            composer.useNode()
                        }
                        val cellKeySetter = Outlined.setColumnNode(composer, cellPolicy, composer, cellLocals)
                        if (composer.inserting || composer.rememberedValue() != cellKeyHash) {
                            OutlineHelpers.applyKeyHash(cellKeyHash, composer, cellKeyHash, cellKeySetter)
                        }
                        RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), cellMaterialized)
                        // Locale.ROOT keeps the uppercasing independent of the device language, so
                        // labels such as "Size" never pick up locale-specific letters.
                        val upperLabel = factLabel.uppercase(Locale.ROOT)
                        Components.Label(upperLabel, TextStyle.copyOf(AppTypography.labelStyle(), 0L, 0L, null,
                            Widgets.sp(1), 0, 0L, 16777087), null, AppColors.mutedText(), 0, null, composer, 3072, 52)
                        Components.Label(factValue, TextStyle.copyOf(AppTypography.bodyStyle(), 0L, Widgets.sp(14), null,
                            0L, 0, 0L, 16777213), null, 0L, if (factLabel == "Path") 3 else 1, null, composer, 0, 44)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
                // The actions row comes after the scrolling column inside the page column and adds
                // navigation bar padding, so reset and save are not scrolled with the cards.
                val actionsModifier = androidx.compose.foundation.layout.a_2.m(
                    SystemBarsPaddingKt.navigationBarsPadding(Modifier), cardPadding, 10f, cardPadding, sidePadding)
                val actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(itemSpacing), top, composer, 6)
                val actionsKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                val actionsLocals = composer.currentCompositionLocalMap
                val actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier)
                val actionsFactory = Outlined.startReusableNode(UiNodeCompanion.instance, composer)
                if (composer.inserting) {
                    composer.createNode(actionsFactory)
                } else {
                    composer.useNode()
                }
                val actionsKeySetter = Outlined.setRowNode(composer, actionsPolicy, composer, actionsLocals)
                if (composer.inserting || composer.rememberedValue() != actionsKeyHash) {
                    OutlineHelpers.applyKeyHash(actionsKeyHash, composer, actionsKeyHash, actionsKeySetter)
                }
                RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), actionsMaterialized)
                composer.startReplaceGroup(-1224400529)
                // ResetAction captures the change count, the loaded tags and the states it is
                // handed; it is rebuilt when any of them changes, including a new tags map
                // instance.
                val resetChanged = composer.changed(changeCount) or composer.changed(editsState) or
                    composer.changedInstance(tags) or composer.changed(coverChangeState) or
                    composer.changed(coverSourceState) or composer.changed(tagsState) or composer.changed(customGenreState)
                var resetValue = composer.rememberedValue()
                if (resetChanged || resetValue === empty) {
                    resetValue = ResetAction(changeCount, tags, editsState, coverChangeState, tagsState, coverSourceState,
                        customGenreState)
                    composer.updateRememberedValue(resetValue)
                }
                val onReset = resetValue as () -> Unit
                composer.endReplaceGroup()
                val transparent = ColorValues.transparent
                val resetContent = ComposableLambdas.rememberComposableLambda(-248172834,
                    ChangeCountContent(changeCount, 1), composer)
                // The reset button uses a transparent background and ChangeCountContent variant 1
                // for its content.
                Components.PillButton(onReset, null, transparent, 0.0F, true, false, resetContent, composer, 1597824, 42)
                // canSave is true only with at least one change and a null result from J for the
                // save status: 0 changes, or any non-null J result, both give false.
                val canSave = !(changeCount <= 0 || J(saveStatusState) != null)
                composer.startReplaceGroup(-1224400529)
                // SaveAction is handed the change count, canEdit, the song, tags, album data, the
                // edit and cover states and both launchers; it is rebuilt when any keyed input
                // changes, and the states created once are passed unkeyed.
                val saveChanged = composer.changed(changeCount) or composer.changed(canEdit) or
                    composer.changedInstance(viewModel) or composer.changed(song) or composer.changedInstance(tags) or
                    composer.changed(editsState) or composer.changed(applyToAlbumState) or
                    composer.changed(coverChangeState) or composer.changedInstance(otherSongs) or
                    composer.changedInstance(context) or composer.changed(tagsState) or
                    composer.changedInstance(coroutineScope) or composer.changedInstance(album) or
                    composer.changedInstance(exportLauncher) or composer.changedInstance(writeLauncher)
                var saveValue = composer.rememberedValue()
                if (saveChanged || saveValue === empty) {
                    saveValue = SaveAction(changeCount, canEdit, viewModel, song, tags, otherSongs, saveStatusState,
                        editsState, applyToAlbumState, coverChangeState, context, coroutineScope, tagsState, album,
                        settingsState, exportState, exportLauncher, reloadState, writeLauncher)
                    composer.updateRememberedValue(saveValue)
                }
                val onSave = saveValue as () -> Unit
                composer.endReplaceGroup()
                // The save button's colour is the highlight when canSave is true and the chip
                // colour otherwise; SaveButtonContent also gets canSave and the save status state.
                Components.PillButton(onSave, RowScopeWeights.weightOne(),
                    if (canSave) AppColors.highlight else AppColors.chipColor(), 0.0F, false, false,
                    ComposableLambdas.rememberComposableLambda(-2082456441,
                        SaveButtonContent(changeCount, canSave, saveStatusState), composer), composer, 1572864, 56)
                composer.endNode()
                composer.endNode()
                // F's result for coverSheetState is the cover sheet's first argument, and its
                // close callback is SheetAction(2, coverSheetState), remembered once.
                val coverSheetVisible = F(coverSheetState)
                composer.startReplaceGroup(5004770)
                var closeSheetValue = composer.rememberedValue()
                if (closeSheetValue === empty) {
                    closeSheetValue = SheetAction(2, coverSheetState)
                    composer.updateRememberedValue(closeSheetValue)
                }
                val onCloseSheet = closeSheetValue as () -> Unit
                composer.endReplaceGroup()
                // CoverSheetContent is handed the three pick launchers, the shot file, the picture
                // bytes, the cover and crop states, and librarySheetState and cropVisibleState,
                // the flags that gate the library sheet and the crop overlay composed after it.
                Components.Sheet(coverSheetVisible, onCloseSheet, null,
                    ComposableLambdas.rememberComposableLambda(1727729995,
                        CoverSheetContent(galleryLauncher, cameraLauncher, context, shotFile, viewModel, documentLauncher,
                            coroutineScope, cropSourceState, coverChangeState, coverSourceState, otherSongs, editsState,
                            saveStatusState, coverSheetState, librarySheetState, pictureBytes, cropVisibleState,
                            settingsState), composer), composer, 3120, 4)
                // The library sheet takes H's result for librarySheetState and gets its own
                // content with the library state and the cover states.
                val librarySheetVisible = H(librarySheetState)
                composer.startReplaceGroup(5004770)
                var dismissLibraryValue = composer.rememberedValue()
                if (dismissLibraryValue === empty) {
                    dismissLibraryValue = DismissAction(29, librarySheetState)
                    composer.updateRememberedValue(dismissLibraryValue)
                }
                val onDismissLibrary = dismissLibraryValue as () -> Unit
                composer.endReplaceGroup()
                Components.Sheet(librarySheetVisible, onDismissLibrary,
                    androidx.compose.foundation.layout.a_2.g(Modifier, 560f),
                    ComposableLambdas.rememberComposableLambda(-366110604,
                        LibraryCoverSheetContent(libraryState, song, coroutineScope, viewModel, cropSourceState,
                            coverChangeState, coverSourceState, librarySheetState, coverSheetState), composer),
                    composer, 3504, 0)
                val cropBitmap = E(cropSourceState)
                composer.startReplaceGroup(731740275)
                // The crop overlay needs I's result for the crop visible flag to be true and a
                // non-null crop bitmap; either one missing leaves it out of the composition.
                if (I(cropVisibleState) && cropBitmap != null) {
                    val overlayModifier = androidx.compose.foundation.layout.a_2.e()
                    val overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val overlayKeyHash = RuntimeUtils.currentCompositeKeyHash(composer)
                    val overlayLocals = composer.currentCompositionLocalMap
                    val overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier)
                    val overlayFactory = UiNodeProperties.nodeFactory()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(overlayFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setMeasurePolicy(), overlayPolicy)
                    RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setLocalMap(), overlayLocals)
                    val overlayKeySetter = UiNodeProperties.setCompositeKeyHash()
                    if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                        OutlineHelpers.applyKeyHash(overlayKeyHash, composer, overlayKeyHash, overlayKeySetter)
                    }
                    RuntimeUtils.setNodeProperty(composer, UiNodeProperties.setModifier(), overlayMaterialized)
                    composer.startReplaceGroup(5004770)
                    var cancelCropValue = composer.rememberedValue()
                    if (cancelCropValue === empty) {
                        cancelCropValue = SheetAction(0, cropVisibleState)
                        composer.updateRememberedValue(cancelCropValue)
                    }
                    val onCancelCrop = cancelCropValue as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    // CropConfirm is rebuilt when the bitmap instance or the cover states change,
                    // so the confirm callback is built around the bitmap being shown;
                    // cropVisibleState is captured unkeyed because it is created once.
                    val cropChanged = composer.changedInstance(cropBitmap) or composer.changed(coverChangeState) or
                        composer.changed(coverSourceState)
                    var confirmCropValue = composer.rememberedValue()
                    if (cropChanged || confirmCropValue === empty) {
                        confirmCropValue = CropConfirm(cropBitmap, coverChangeState, coverSourceState, cropVisibleState)
                        composer.updateRememberedValue(confirmCropValue)
                    }
                    val onConfirmCrop = confirmCropValue as (Any?, Any?, Any?) -> Unit
                    composer.endReplaceGroup()
                    CropScreen(cropBitmap, onCancelCrop, onConfirmCrop, composer as runtime.UiComposer, 48)
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // This endNode closes the root Box; every node opened since it, including the
                // optional badge and overlay, has already been closed on its own path.
                composer.endNode()
            } else {
                // When skipping, the composer moves past the stored content of this group
                // unchanged.
                composer.skipToGroupEnd()
            }
            // After either path, the restart scope is updated with SongDetailsRestart built from
            // the caller's changed value, not dirty, so a recomposition started from this scope
            // repeats its own comparisons.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(SongDetailsRestart(viewModel, songId, changed, 3))
            }
        }

        // Lists the top-level MP4 boxes of a file; a size of 1 means a 64-bit size follows, 0 means up to the end.
        @JvmStatic
        @Throws(IOException::class)
        fun z0(file: RandomAccessFile): ArrayList<Mp4Box> {
            // Box entries are collected in file order, each as its four-character type, start
            // offset and full size including the header.
            val list = ArrayList<Mp4Box>()
            val length = file.length()
            // One 16-byte buffer is reused for every header: bytes 0 to 7 are read for each box,
            // and bytes 8 to 15 only when a 64-bit size is needed, so leftover bytes there are
            // never read for an ordinary box.
            val header = ByteArray(16)
            var position = 0L
            // A box needs at least 8 header bytes from position, so the walk stops once fewer than
            // 8 remain. Example: a 1000-byte file with a 32-byte box at 0 and a 968-byte box at 32
            // lists both; position then reaches 1000 and 1008 > 1000 ends the loop.
            while (8 + position <= length) {
                // seek and readFully throw IOException on a read failure, which propagates out of
                // z0; the length checks keep readFully from being asked for bytes past the end.
                file.seek(position)
                file.readFully(header, 0, 8)
                // B0's result for offset 0 is taken as the box size; the ISO base media format
                // puts the size there and the type in the next four bytes.
                var boxSize = B0(0, header)
                if (boxSize == 1L) {
                    // A 64-bit size needs 16 header bytes; if the file ends before that, the boxes
                    // found so far are returned, the same result as leaving the loop.
                    if (16 + position > length) {
                        return list
                    }
                    file.readFully(header, 8, 8)
                    // The value B0 takes from offset 8 is shifted left 32 bits and OR-ed with the
                    // value from offset 12, forming the high and low halves. Example: high 1 and
                    // low 16 give 4294967312.
                    val high = B0(8, header) shl 32
                    boxSize = B0(12, header) or high
                } else if (boxSize == 0L) {
                    // A zero size stretches the box to the end of the file: at position 500 of a
                    // 1000-byte file the size becomes 500.
                    boxSize = length - position
                }
                // Any size below 8, including a negative 64-bit result, can't hold the 8-byte
                // header, so the walk stops and returns what it has.
                if (boxSize < 8L) {
                    break
                }
                val next = position + boxSize
                // A box that claims to run past the end of the file is not listed and ends the
                // walk, so a truncated last box is left out.
                if (next > length) {
                    break
                }
                // The type is built from bytes 4 to 7 as ISO-8859-1, which maps each byte to one
                // character, so any four bytes give a four-character string without decode errors.
                list.add(Mp4Box(String(header, 4, 4, Charsets.ISO_8859_1), position, boxSize))
                position = next
            }
            return list
        }
    }
}
