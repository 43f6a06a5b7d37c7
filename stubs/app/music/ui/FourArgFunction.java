// Invented name for a Kotlin function type in the UI package (the same interface as functions.FourArgFunction).
package app.music.ui;

public interface FourArgFunction extends functions.FourArgFunction {
}
