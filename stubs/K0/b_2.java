// Stand-in name for Compose's Density in the obfuscated files (d0 = toDp of a pixel count, as a bare float).
package K0;

public interface b_2 {
    float d0(int px);
}
