/*
 * Value describing an audio output: a display name and whether the device is external. Two outputs
 * are equal when both fields match.
 */
package app.hq.sound;

public final class Output {
    public Output(String name, boolean external) {
        this.name = name;
        this.external = external;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Output)) {
            return false;
        }
        Output output = (Output) obj;
        return this.name.equals(output.name) && this.external == output.external;
    }

    @Override
    public final int hashCode() {
        // Built from name and external, the same fields equals compares, so equal outputs hash the
        // same.
        return Boolean.hashCode(this.external) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Output(name=" + this.name + ", external=" + this.external + ")";
    }

    public final String name;
    public final boolean external;
}
