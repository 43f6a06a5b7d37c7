/*
 * Stateless collector, shared through INSTANCE, that copies each emitted PlaybackSettings'
 * lockScreenCover into the static MusicUtils.showAlbumArt and returns Unit without suspending.
 */
package viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import app.library.PlaybackSettings;
import app.music.MusicUtils;

public final class SourceUpdater implements FlowCollector {
  public static final SourceUpdater INSTANCE = new SourceUpdater();

  @Override
  public Object emit(Object value, Continuation continuation) {
    MusicUtils.showAlbumArt = ((PlaybackSettings) value).lockScreenCover;
    return Unit.INSTANCE;
  }
}
