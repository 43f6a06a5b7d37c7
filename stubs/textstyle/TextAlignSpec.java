// Stand-in name for Compose's TextAlign boxed in the textstyle.* files (TextAlignSpec).
package textstyle;

public interface TextAlignSpec {
    int getAlign();
}
