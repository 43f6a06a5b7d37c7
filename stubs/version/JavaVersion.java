// Invented name for the Android SDK version kotlin-stdlib reads to pick its platform implementation (null off Android).
package version;

public final class JavaVersion {
    private JavaVersion() {}

    public static final Integer major = read();

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
