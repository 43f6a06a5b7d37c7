// Stand-in name for Compose's AndroidImageBitmap (Bitmap.asImageBitmap) in the graphics.* files.
package graphics;

public final class BitmapImage extends Z.f_2 {
    public BitmapImage(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
