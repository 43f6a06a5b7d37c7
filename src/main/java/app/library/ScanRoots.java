package app.library;

/** The scan roots' noise pattern (the folders that start switched off), under the name ToggleSemantics reads. */
public final class ScanRoots {
    private ScanRoots() {}

    public static final text.TextRegex pattern = NoiseFilter.noisePattern;
}
