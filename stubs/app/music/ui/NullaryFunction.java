// Invented name for a Kotlin function type in the UI package (the same interface as functions.NullaryFunction).
package app.music.ui;

public interface NullaryFunction extends functions.NullaryFunction {
}
