/*
 * Immutable value holding three long values named background, circle and block, with equality,
 * hashing and a text form that all cover every field.
 */
package app.music.ui;

public final class ArtColors {
    public final long background;
    public final long block;
    public final long circle;

    /**
     * Arguments come in the order background, circle, block, which differs from the field
     * declaration order, so positional callers must follow this signature rather than the fields.
     */
    public ArtColors(long background, long circle, long block) {
        this.background = background;
        this.circle = circle;
        this.block = block;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtColors)) {
            return false;
        }
        ArtColors artColors = (ArtColors) obj;
        // Instances are equal only when Z.t_2.c returns true for each of the three field pairs.
        if (Z.t_2.c(this.background, artColors.background) && Z.t_2.c(this.circle, artColors.circle) && Z.t_2.c(this.block, artColors.block)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int ignored = Z.t_2.h;
        return Long.hashCode(this.block) + n.a_2.c(this.circle, Long.hashCode(this.background) * 31, 31);
    }

    @Override
    public final String toString() {
        // Each field is rendered through Z.t_2.i, giving the form ArtColors(bg=…, circle=…,
        // block=…).
        String bg = Z.t_2.i(this.background);
        String circleText = Z.t_2.i(this.circle);
        String blockText = Z.t_2.i(this.block);
        return B.c0_2.j(new StringBuilder("ArtColors(bg=").append(bg).append(", circle=").append(circleText).append(", block="),
                blockText, ")");
    }
}
