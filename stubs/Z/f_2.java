// Stand-in for Compose's AndroidImageBitmap (the obfuscated Z.f_2): an ImageBitmap over the android Bitmap in field a,
// under every ImageBitmap name the code uses.
package Z;

import android.graphics.Bitmap;

public class f_2 implements androidx.compose.ui.graphics.ImageBitmap, graphics.ImageBitmap, app.music.ui.ImageBitmap {
    public final Bitmap a;

    public f_2(Bitmap bitmap) {
        this.a = bitmap;
    }

    @Override
    public int getWidth() {
        return a.getWidth();
    }

    @Override
    public int getHeight() {
        return a.getHeight();
    }

    @Override
    public String toString() {
        return "ImageBitmap(" + a.getWidth() + "x" + a.getHeight() + ")";
    }
}
