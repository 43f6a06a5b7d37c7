/*
 * Wraps a single E_2 extractor chosen by the format number and forwards each extractor call to it.
 * Format 1 builds the delegate with the PNG MIME type, and any other value, 0 included, builds it
 * with the BMP MIME type. The switches in d, e, h and k take the same path in every case, so the
 * format affects only which delegate the constructor builds.
 */
package media.image;

import E1.E_2;
import E1.o_2;
import E1.p_2;
import E1.q_2;
import E1.s_2;

public final class ImageFormatExtractor implements o_2 {
    public final int format;
    public final E_2 delegate;

    public ImageFormatExtractor(int format) {
        this.format = format;
        // 1 selects PNG, any other value BMP
        switch (format) {
            case 1:
                this.delegate = new E_2("image/png", 35152, 2);
                return;
            default:
                this.delegate = new E_2("image/bmp", 16973, 2);
                return;
        }
    }

    private final void release() {
    }

    private final void reset() {
    }

    @Override
    public final void a() {
        int format = this.format;
    }

    @Override
    public final int d(p_2 extractorInput, s_2 positionHolder) {
        switch (this.format) {
            case 0:
                // Reading, sniffing, seeking and output setup all go to the same delegate, so its
                // state is the only state this wrapper has.
                return this.delegate.d(extractorInput, positionHolder);
            default:
                return this.delegate.d(extractorInput, positionHolder);
        }
    }

    @Override
    public final boolean e(p_2 extractorInput) {
        switch (this.format) {
            case 0:
                return this.delegate.e(extractorInput);
            default:
                return this.delegate.e(extractorInput);
        }
    }

    @Override
    public final void h(long position, long timeUs) {
        switch (this.format) {
            case 0:
                this.delegate.h(position, timeUs);
                return;
            default:
                this.delegate.h(position, timeUs);
                return;
        }
    }

    @Override
    public final void k(q_2 extractorOutput) {
        switch (this.format) {
            case 0:
                this.delegate.k(extractorOutput);
                return;
            default:
                this.delegate.k(extractorOutput);
                return;
        }
    }
}
