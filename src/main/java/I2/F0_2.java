package I2;

/**
 * The restart lambda of ImageCropPanels.kt renderFolderSettings: recomposes it with the same
 * arguments and `changed | 1`. Its body calls renderFolderSettings with the composer, both of the
 * Compose side (not written yet), so it is left out here.
 */
public final class F0_2 implements f3.e_2 {
    public final Object onChoosePreset;
    public final Object folders;
    public final Object onGrantPermission;
    public final int changed;

    public F0_2(Object onChoosePreset, Object folders, Object onGrantPermission, int changed) {
        this.onChoosePreset = onChoosePreset;
        this.folders = folders;
        this.onGrantPermission = onGrantPermission;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        throw new UnsupportedOperationException("I2.F0_2 (restart of renderFolderSettings) is not written yet");
    }
}
