/*
 * Keeps the suspended state of MainViewModel.rebuildStats between resumptions: the fields hold its
 * locals, such as the iterator, buffer and counters, and label records where to resume.
 */
package viewmodel;

import continuations.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import app.library.BackupData;
import app.library.BackupPlaylist;

import java.util.ArrayList;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl {
  public final MainViewModel owner;

  public BackupData entries;

  public BackupPlaylist manifest;

  public Iterator iterator;

  public Object current;

  public ArrayList buffer;

  public FlowCollector collector;

  public int total;

  public int index;

  public int count;

  public Object result;

  public int label;

  public CollectContinuation(MainViewModel viewModel, ContinuationImpl continuationBase) {
    super(continuationBase);
    owner = viewModel;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    result = obj;
    // The sign bit of label is set before re-entering rebuildStats with this object, which then
    // continues from the stored state.
    label |= Integer.MIN_VALUE;
    return owner.rebuildStats(null, this);
  }
}
