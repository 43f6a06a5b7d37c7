// Stand-in for Compose's ShaderBrush in the obfuscated files (Z.L_2): a brush that makes an android Shader for a size.
package Z;

public abstract class L_2 extends androidx.compose.ui.graphics.Brush {
    public abstract android.graphics.Shader createShader(long size);
}
