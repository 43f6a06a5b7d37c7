package I2;

/**
 * Merged no-argument lambdas of the app (the int picks the body).
 * Kind 11: the seed of Regex.findAll in LrcParser, `{ regex.find(input, 0) }`.
 */
public final class k_2 implements f3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public k_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 11:
                return ((o3.h_2) first).a((CharSequence) second);
            default:
                throw new UnsupportedOperationException("I2.k_2 kind " + kind + " is not written yet");
        }
    }
}
