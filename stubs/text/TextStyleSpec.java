// Stand-in name for Compose's TextStyle in the text.* files (TextStyleSpec).
package text;

public interface TextStyleSpec {
}
