package app.library;

/**
 * Tells by its path whether an audio file is noise rather than music: voice notes,
 * call recordings, notification and alarm sounds, podcasts.
 */
public abstract class NoiseFilter {
    
    @org.jetbrains.annotations.NotNull()
    public static final o3.h_2 noisePattern = new o3.h_2(
            "whatsapp|voice|record|call|notification|ringtone|alarm|telegram|podcast", 0);
    
    /**
     * This is a substring match anywhere in the path, so a folder named "recall" also counts as
     * noise.
     */
    public static boolean isNoise(@org.jetbrains.annotations.NotNull()
    java.lang.String path) {
        return noisePattern.i.matcher(path).find();
    }
}
