// Stand-in for the Room holder whose g is the SupportSQLiteDatabase (ContentLambda.java's default branch).
// (MediaCodecAdapter.java uses r2.x_2 as a media3 reader; that member belongs to the media3 stand-in.)
package r2;

public class x_2 {
    public z2.a_2 g;

    /** The media3 reader's read into a sample (MediaCodecAdapter.readSample, which no app code calls); not rebuilt. */
    public void e(u2.a_2 input, int length, int flags) {
        throw new UnsupportedOperationException("media3 sample reading is not part of the stand-in");
    }
}
