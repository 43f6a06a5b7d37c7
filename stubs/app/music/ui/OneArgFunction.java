// Invented name for a Kotlin function type in the UI package (the same interface as functions.OneArgFunction).
package app.music.ui;

public interface OneArgFunction extends functions.OneArgFunction {
}
