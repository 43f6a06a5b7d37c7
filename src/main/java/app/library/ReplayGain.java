package app.library;

/** Loudness normalisation from ReplayGain tags. */
public abstract class ReplayGain {
    
    /** Matches `replaygain_track_gain` or `replaygain_album_gain` followed by a value in dB. */
    @org.jetbrains.annotations.NotNull()
    public static final o3.h_2 gainPattern = new o3.h_2(
            "replaygain_(track|album)_gain\\W+?.*?(-?\\d+(?:\\.\\d+)?)\\s*dB", 0);
}
