// Invented name for a Kotlin function type in the UI package (the same interface as functions.ComposableItemFunction).
package app.music.ui;

public interface ComposableItemFunction extends functions.ComposableItemFunction {
}
