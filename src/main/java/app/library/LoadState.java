package app.library;

/** The result of a cover lookup that is not a picture (BusyState: the service is rate-limiting or down). */
public interface LoadState {
}
