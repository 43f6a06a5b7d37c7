// Invented name for a Kotlin function type in the UI package (the same interface as functions.SuspendFunction).
package app.music.ui;

public interface SuspendFunction extends functions.SuspendFunction {
}
