// Stand-in for media3's ExtractorInput under its short name E1.p_2 (read, i = peekFully, d = advancePeekPosition).
package E1;


public interface p_2 {
    int read(byte[] buffer, int offset, int length);

    boolean i(byte[] target, int offset, int length, boolean allowEndOfInput);

    boolean d(int length, boolean allowEndOfInput);

    void resetPeekPosition();

    long getPosition();
}
