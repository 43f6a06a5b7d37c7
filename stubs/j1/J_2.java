// Stand-in for media3's MediaLibraryInfo under its short name j1.J_2 (b = registered modules).
package j1;

public final class J_2 {
    public static final String VERSION = "1.6.1";
    public static String b = "media3.common, media3.exoplayer, media3.session";

    private J_2() {}
}
