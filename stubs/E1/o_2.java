// Stand-in for media3's Extractor under its short name E1.o_2 (a = release, d = read, e = sniff, h = seek, k = init).
package E1;


public interface o_2 {
    int RESULT_CONTINUE = 0;
    int RESULT_END_OF_INPUT = -1;

    void a();

    int d(p_2 input, s_2 seekPosition);

    boolean e(p_2 input);

    void h(long position, long timeUs);

    void k(q_2 output);
}
