/*
 * Packs five two-argument lambdas for the Compose UI into one class, selected by the id fixed at
 * construction, with lambda holding a captured value whose type depends on that id. Ids 0, 1, 2
 * and the default are composable bodies taking a ComposerImpl and change flags, and each skips its
 * work when the flags show no change and the composer allows skipping. Id 3 instead handles a
 * pointer drag, adding its vertical offset to a float state. Every branch returns Unit.
 */
package viewmodel;

import android.support.v4.media.session.ImageCropPanels;
import androidx.compose.foundation.layout.SizeKt;

import app.hq.music.MainActivity;

import artwork.IoUtils;
import collections.CollectionsKt;
import components.TextComponents;
import kotlin.Unit;
import font.FontWeight;
import kotlin.jvm.functions.Function2;
import geometry.Offset;
import helpers.ComposeHelpers;
import jvm.Intrinsics;
import layout.Arrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import app.library.Album;
import app.library.Song;
import node.ComposeUiNode;
import node.KeyHashSetter;
import node.LayoutNodeFactory;
import node.NodeUpdaters;
import pointer.PointerInputChange;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.SizeState;
import runtime.Updater;
import strings.StringUtils;
import text.TextStyle;
import theme.AppTextStyles;
import ui.Alignment;
import ui.ComposedModifierKt;
import ui.EmptyModifier;
import ui.Modifier;
import unit.TextUnits;
import utils.ResultUtils;

import java.util.ArrayList;

// Each id selects a separate composable or callback body.
public final class ScreenLambda implements Function2 {
  public final int i;
  public final Object lambda;

  public ScreenLambda(int id, Object messages) {
    this.i = id;
    this.lambda = messages;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // Base modifier used by id 2 and the default branch.
    EmptyModifier modifier = EmptyModifier.INSTANCE;
    switch (this.i) {
      case 0:
        {
          ComposerImpl composer = (ComposerImpl) p1;
          int _flags = ((Number) p2).intValue();
          // The low two flag bits equal to 2, together with a skipping composer, make the body
          // skip to the group end instead of composing again.
          if ((_flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            int i = MainActivity.staticFlags;
            // Id 0: lambda is the MainActivity, whose lazily created MainViewModel is passed to
            // AppContent.
            MainViewModel viewModel =
                (MainViewModel) ((MainActivity) this.lambda).viewModelLazy.getValue();
            ResultUtils.AppContent(viewModel, composer, 0);
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          ComposerImpl composer = (ComposerImpl) p1;
          int _flags = ((Number) p2).intValue();
          if ((_flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Id 1: lambda is the MainViewModel itself, handed straight to NowPlayingContent.
            ImageCropPanels.NowPlayingContent(
                (MainViewModel) this.lambda);
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          ComposerImpl composer = (ComposerImpl) p1;
          int _flags = ((Number) p2).intValue();
          if ((_flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Id 2 builds a row by hand: it starts a node, creates or reuses it, sets measure
            // policy, locals, key hash and modifier, adds three texts, then closes the node.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(
                Arrangement.spacedBy(6), Alignment.CenterVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            LayoutNodeFactory factory = NodeUpdaters.constructor;
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            Updater.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy);
            Updater.set(composer, NodeUpdaters.setLocals, localMap);
            KeyHashSetter setKeyHash = NodeUpdaters.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
              ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeUpdaters.setModifier, materialized);
            TextStyle style = AppTextStyles.base;
            long fontSize = TextUnits.sp(18);
            FontWeight weight = FontWeight.Bold;
            // The row reads "Move", a count, then "file" or "files" plus " to the trash?"; both
            // texts use the base style at 18sp bold.
            TextComponents.StyledText("Move",
                TextStyle.copy(style, 0L, fontSize, weight, 0L, 0, 0L, 16777209),
                null, 0L, 0, null, composer, 6, 60);
            // Id 2: lambda is the list of files to trash; only its size is used.
            ArrayList list = (ArrayList) this.lambda;
            // The count is padded to at least two characters, so single-digit counts take the same
            // width as two-digit ones.
            TextComponents.StyledCaption(StringUtils.padStart(String.valueOf(list.size()), 2),
                18, null, 0L, 0.0F, composer, 48, 28);
            // Singular "file" only for exactly one entry; zero and several use "files".
            TextComponents.StyledText((list.size() == 1 ? "file" : "files").concat(" to the trash?"),
                TextStyle.copy(style, 0L, TextUnits.sp(18), weight, 0L, 0, 0L, 16777209),
                null, 0L, 0, null, composer, 0, 60);
            // Ends the node started by startReusableNode; the start and end calls must stay
            // paired.
            composer.end(true);
          }
          return Unit.INSTANCE;
        }
      case 3:
        {
          // Id 3: p1 is the pointer change and p2 the drag offset packed into a long.
          PointerInputChange change = (PointerInputChange) p1;
          long offset = ((Offset) p2).packedValue;
          Intrinsics.checkNotNullParameter("change", change);
          // Marks the change as consumed so other handlers don't also react to this drag.
          change.consume();
          SizeState state =
              (SizeState) this.lambda;
          // Only the vertical component is added, e.g. a value of 120 with a drag of -15 becomes
          // 105.
          float vector = state.getFloatValue() + Offset.getY(offset);
          state.setFloatValue(vector);
          return Unit.INSTANCE;
        }
      default:
        {
          ComposerImpl composer = (ComposerImpl) p1;
          int _flags = ((Number) p2).intValue();
          if ((_flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Default id: lambda is an Album, and the artwork of its first song is drawn at 40 by
            // 40, so the album must hold at least one song.
            Album value = (Album) this.lambda;
            IoUtils.SongArtwork((Song) CollectionsKt.first(value.songs),
                12, SizeKt.size(modifier, 40), false, false, composer, 432, 24);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
