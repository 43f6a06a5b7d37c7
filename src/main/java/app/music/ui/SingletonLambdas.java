/*
 * Holds one static O.a_2 built once from PreviewComposables.FOLDER_TRAILING, which folder rows
 * share as trailing content.
 */
package app.music.ui;

public abstract class SingletonLambdas {
    public static final O.a_2 lambda3;

    static {
        PreviewComposables folderTrailing = PreviewComposables.FOLDER_TRAILING;
        lambda3 = new O.a_2(1761875333, folderTrailing, false);
    }
}
