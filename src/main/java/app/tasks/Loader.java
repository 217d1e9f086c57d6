package app.tasks;

/** A loader that reports a stored load error on request. */
public interface Loader {
    void maybeThrowError();
}
