/*
 * Keeps the suspended state of MainViewModel.buildExport between resumptions: the fields hold its
 * locals, such as the two LyricsApi values, the library and the item lists, and label records
 * where to resume.
 */
package viewmodel;

import continuations.ContinuationImpl;
import app.library.LyricsApi;
import app.library.MusicLibrary;

import java.util.Collection;
import java.util.List;

public final class LoadContinuation extends ContinuationImpl {
  public final MainViewModel owner;
  public LyricsApi first;
  public LyricsApi second;
  public MusicLibrary collected;
  public Collection items;
  public List sortedItems;
  public Object result;
  public int label;

  public LoadContinuation(MainViewModel owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of label is set before re-entering buildExport with this object.
    this.label |= 0x80000000;
    return this.owner.buildExport(this);
  }
}
