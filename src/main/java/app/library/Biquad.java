/*
 * Immutable holder of five double coefficients with value equality. equals uses Double.compare, so
 * NaN equals NaN and 0.0 differs from -0.0, which agrees with Double.hashCode.
 */
package app.library;

public final class Biquad {
    public final double b0;
    public final double b1;
    public final double b2;
    public final double a1;
    public final double a2;

    public Biquad(double b0, double b1, double b2, double a1, double a2) {
        this.b0 = b0;
        this.b1 = b1;
        this.b2 = b2;
        this.a1 = a1;
        this.a2 = a2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Biquad)) {
                return false;
            }
            Biquad biquad = (Biquad) other;
            if (Double.compare(this.b0, biquad.b0) != 0 || Double.compare(this.b1, biquad.b1) != 0 || Double.compare(this.b2, biquad.b2) != 0 || Double.compare(this.a1, biquad.a1) != 0 || Double.compare(this.a2, biquad.a2) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Horner form over the fields in order: ((((h(b0)*31 + h(b1))*31 + h(b2))*31 + h(a1))*31 +
        // h(a2)), with int overflow wrapping around.
        return Double.hashCode(this.a2) + ((Double.hashCode(this.a1) + ((Double.hashCode(this.b2) + ((Double.hashCode(this.b1) + (Double.hashCode(this.b0) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Biquad(b0=" + this.b0 + ", b1=" + this.b1 + ", b2=" + this.b2 + ", a1=" + this.a1 + ", a2=" + this.a2 + ")";
    }
}
