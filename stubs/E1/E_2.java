// Stand-in for media3's SingleSampleExtractor under its short name E1.E_2(mimeType, fileSignature, signatureLength): a file that is one sample.
package E1;

import java.io.ByteArrayOutputStream;

public final class E_2 implements o_2 {
    private final String mimeType;
    private final int fileSignature;
    private final int signatureLength;
    private q_2 output;
    private ByteArrayOutputStream sample = new ByteArrayOutputStream();

    public E_2(String mimeType, int fileSignature, int signatureLength) {
        this.mimeType = mimeType;
        this.fileSignature = fileSignature;
        this.signatureLength = signatureLength;
    }

    @Override
    public boolean e(p_2 input) {
        if (signatureLength <= 0 || fileSignature == -1) return true;
        byte[] scratch = new byte[signatureLength];
        if (!input.i(scratch, 0, signatureLength, true)) return false;
        int value = 0;
        for (byte b : scratch) value = value << 8 | (b & 0xFF);
        return value == fileSignature;
    }

    @Override
    public void k(q_2 output) {
        this.output = output;
    }

    /**
     * Unlike media3's SingleSampleExtractor, which passes each chunk to its track output as it
     * arrives, this stub buffers the whole file and hands it over once, at end of input.
     */
    @Override
    public int d(p_2 input, s_2 seekPosition) {
        byte[] buffer = new byte[4096];
        int n = input.read(buffer, 0, buffer.length);
        if (n > 0) {
            sample.write(buffer, 0, n);
            return RESULT_CONTINUE;
        }
        if (output != null) output.sample(mimeType, sample.toByteArray());
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void h(long position, long timeUs) {
        if (position == 0) sample = new ByteArrayOutputStream();
    }

    @Override
    public void a() {
        sample = new ByteArrayOutputStream();
    }
}
