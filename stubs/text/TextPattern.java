// Invented name for kotlin.text.Regex (o3.h_2 implements it; NudgeRuleAction holds LrcParser's pattern under it).
package text;

public interface TextPattern {
}
