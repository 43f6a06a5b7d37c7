// Stand-in for Compose's TextAlign boxed in the obfuscated files (J0.g_2; field a: 1 Left, 2 Right, 3 Center, 4 Justify,
// 5 Start, 6 End).
package J0;

public final class g_2 implements textstyle.TextAlignSpec {
    public final int a;

    public g_2(int value) {
        this.a = value;
    }

    @Override
    public int getAlign() {
        return a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && ((g_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        switch (a) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            default: return "Unspecified";
        }
    }
}
