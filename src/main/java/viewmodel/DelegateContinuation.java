/*
 * Suspension state for DelegatingCollector.emit: when resumed, it saves the result, sets the sign
 * bit of label and re-enters emit with a null value and itself, so emit continues from the stored
 * label.
 */
package viewmodel;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import delegate.DelegatingCollector;

public final class DelegateContinuation extends ContinuationImpl {
  public final DelegatingCollector delegate;

  public Object result;

  public int label;

  public DelegateContinuation(DelegatingCollector delegate, Continuation completion) {
    super(completion);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object value = this.delegate.emit(null, this);
    return value;
  }
}
