/*
 * Holds three integer audio facts about a file as an immutable value, with equality, hashing and
 * text all built from the same three fields.
 */
package app.library;

import support.Hashing;
import text.TextJoin;

public final class FileFacts {
    public final int bitrateKbps;
    public final int sampleRate;
    public final int bits;

    public FileFacts(int bitrateKbps, int sampleRate, int bits) {
        this.bitrateKbps = bitrateKbps;
        this.sampleRate = sampleRate;
        this.bits = bits;
    }

    public final int getBitrateKbps() {
        return this.bitrateKbps;
    }

    public final int getBits() {
        return this.bits;
    }

    public final int getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileFacts)) {
            return false;
        }
        FileFacts fileFacts = (FileFacts) obj;
        if (this.bitrateKbps != fileFacts.bitrateKbps) {
            return false;
        }
        if (this.sampleRate != fileFacts.sampleRate) {
            return false;
        }
        return this.bits == fileFacts.bits;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields, so two instances that equals treats as the same always hash the
        // same; the bitrate is multiplied by 31 before the combine.
        return Integer.hashCode(this.bits) + Hashing.combine(this.sampleRate, Integer.hashCode(this.bitrateKbps) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileFacts(bitrateKbps=");
        sb.append(this.bitrateKbps);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", bits=");
        // Produces text such as FileFacts(bitrateKbps=320, sampleRate=44100, bits=16), with
        // TextJoin appending bits and the closing bracket.
        return TextJoin.finish(sb, this.bits, ")");
    }
}
