// Invented name for kotlin.text.Regex (o3.h_2 implements it; ToggleSemantics reads the scan roots' noise pattern under it).
package text;

public interface TextRegex {
}
