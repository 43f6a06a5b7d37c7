// Stand-in for the media3 end-state object under its short name o.l_2: MediaCodecAdapter's toString (a merged mode that app code never builds) prints it.
package o;

public class l_2 {
}
