// Stand-in for the Room holder whose g is the SupportSQLiteDatabase (ContentLambda.java's default branch).
// (MediaCodecAdapter.java uses r2.x_2 as a media3 reader; that member belongs to the media3 stand-in.)
package r2;

public class x_2 {
    public z2.a_2 g;
}
