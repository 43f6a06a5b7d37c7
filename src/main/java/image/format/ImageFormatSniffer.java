/*
 * Wraps one of three E_2 delegates, chosen by id, and adds its own header check in e. Id 1 uses
 * "image/heif", id 2 uses "image/webp" and any other id, including 0, uses "image/avif". e
 * compares two 32-bit values from the input against fixed constants and returns true only if both
 * match. d, h and k forward straight to the delegate. All three switch branches in each of those
 * methods make the same call, so id has no effect on them.
 */
package image.format;

import E1.E_2;
import E1.k_2;
import E1.o_2;
import E1.p_2;
import E1.q_2;
import E1.s_2;

import m1.r_2;

public final class ImageFormatSniffer implements o_2 {
    public final int id;
    public final r_2 buffer;
    public final E_2 delegate;

    /**
     * The buffer is built with 4 in every branch, and only the MIME string differs. Ids outside 1
     * and 2 fall to the "image/avif" branch.
     */
    public ImageFormatSniffer(int id) {
        this.id = id;
        switch (id) {
            case 1:
                buffer = new r_2(4);
                this.delegate = new E_2("image/heif", -1, -1);
                break;

            case 2:
                buffer = new r_2(4);
                this.delegate = new E_2("image/webp", -1, -1);
                break;

            default:
                buffer = new r_2(4);
                this.delegate = new E_2("image/avif", -1, -1);
        }
    }

    private final void dispose() {}

    private final void flush() {}

    private final void reset() {}

    @Override
    public final void a() {
        int id = this.id;
    }

    @Override
    public final int d(p_2 input, s_2 positionHolder) {
        // Every branch makes the same call, so a result or exception from the delegate passes
        // through unchanged.
        switch (id) {
            case 0:
                return delegate.d(input, positionHolder);
            case 1:
                return delegate.d(input, positionHolder);
            default:
                return delegate.d(input, positionHolder);
        }
    }

    @Override
    public final boolean e(p_2 input) {
        // e uses the cases 0, 1 and other ids, while the constructor uses 1, 2 and other ids. So
        // id 0 pairs the "image/avif" delegate with case 0, id 1 pairs "image/heif" with case 1,
        // and id 2 pairs "image/webp" with the default check. The single buffer is reused on every
        // call, so one instance must not run e concurrently.
        switch (id) {
            case 0:
                k_2 extractorInput = (k_2) input;
                // In cases 0 and 1, d(4, false) is called before the first 4 bytes are passed to
                // i.
                extractorInput.d(4, false);
                r_2 parsableByteArray = this.buffer;

                parsableByteArray.D(4);
                extractorInput.i(parsableByteArray.a, 0, 4, false);
                // Cases 0 and 1 use the same first constant and differ only in the second one. If
                // the first does not match, the second read is skipped.
                if (parsableByteArray.w() == 1718909296) {
                    parsableByteArray.D(4);
                    extractorInput.i(parsableByteArray.a, 0, 4, false);
                    if (parsableByteArray.w() == 1635150182) {
                        return true;
                    }
                }
                return false;
            case 1:
                k_2 extractorInput3 = (k_2) input;
                extractorInput3.d(4, false);
                r_2 parsableByteArray2 = this.buffer;
                parsableByteArray2.D(4);
                extractorInput3.i(parsableByteArray2.a, 0, 4, false);
                if (parsableByteArray2.w() == 1718909296) {
                    parsableByteArray2.D(4);
                    extractorInput3.i(parsableByteArray2.a, 0, 4, false);
                    if (parsableByteArray2.w() == 1751476579) {
                        return true;
                    }
                }
                return false;

            default:
                r_2 parsableByteArray3 = this.buffer;
                parsableByteArray3.D(4);
                byte[] data = parsableByteArray3.a;
                k_2 extractorInput2 = (k_2) input;
                extractorInput2.i(data, 0, 4, false);
                // The int from w() is widened to long for these comparisons. Unlike cases 0 and 1,
                // d(4, false) is called only after the first value matches, between the two reads.
                if (parsableByteArray3.w() == 1380533830L) {
                    extractorInput2.d(4, false);
                    parsableByteArray3.D(4);
                    extractorInput2.i(parsableByteArray3.a, 0, 4, false);
                    if (parsableByteArray3.w() == 1464156752L) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final void h(long position, long timeUs) {
        switch (id) {
          case 0:
            E_2 extractor = this.delegate;
            // h forwards both arguments unchanged, and id does not affect it.
            extractor.h(position, timeUs);
            return;

          case 1:
            E_2 extractor2 = this.delegate;
            extractor2.h(position, timeUs);
            return;

          default:
            E_2 extractor3 = this.delegate;
            extractor3.h(position, timeUs);
        }

    }

    @Override
    public final void k(q_2 extractorOutput) {
        // k forwards the output unchanged, and id does not affect it.
        switch (id) {
            case 0:
                E_2 extractor = this.delegate;
                extractor.k(extractorOutput);
                break;
            case 1:
                E_2 extractor2 = this.delegate;
                extractor2.k(extractorOutput);
                break;
            default:
                E_2 extractor3 = this.delegate;
                extractor3.k(extractorOutput);
        }
    }
}
