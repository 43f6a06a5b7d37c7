package viewmodel;

/**
 * The view model's state changes that run with a callback, under the name the setup screen and the sleep sheet build
 * them: id 1 finishes the first run (first_run_done, then onGranted, then onStart), id 2 stops at the end of the song.
 * PlaybackActionLambda holds the bodies.
 */
public final class ViewModelAction implements f3.a_2, functions.NullaryFunction {
  private final PlaybackActionLambda body;

  public ViewModelAction(int id, MainViewModel owner, kotlin.jvm.functions.Function0<?> callback) {
    this.body = new PlaybackActionLambda(id, owner, callback::invoke);
  }

  @Override
  public Object a() {
    return body.invoke();
  }

  @Override
  public Object invoke() {
    return body.invoke();
  }

  @Override
  public Object run() {
    return body.invoke();
  }
}
