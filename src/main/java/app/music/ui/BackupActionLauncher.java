/*
 * Runs one of two file actions on a stored launcher when invoked, with the mode fixed at
 * construction choosing which one. A failure to start the launcher is reported through the view
 * model's snackbar instead of escaping the call.
 */
package app.music.ui;

import viewmodel.MainViewModel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Launches the restore file picker (mode 0) or the backup file creator (other modes). */
public final class BackupActionLauncher implements f3.a_2 {
    public final int mode;
    public final e.i_2 launcher;
    /**
     * Used only to show a message when the launch fails.
     */
    public final MainViewModel snackbar;

    public BackupActionLauncher(e.i_2 launcher, MainViewModel snackbar, int mode) {
        this.mode = mode;
        this.launcher = launcher;
        this.snackbar = snackbar;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                {
                    e.i_2 fileLauncher = this.launcher;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    Object result;
                    // Any Throwable thrown by D0 is caught and wrapped by i3.a_2.s, so a failed
                    // launch ends in the snackbar message below rather than propagating.
                    try {
                        fileLauncher.D0(new String[]{"*/*"});
                        result = unit;
                    } catch (Throwable th) {
                        result = i3.a_2.s(th);
                    }
                    if (R2.j_2.a(result) != null) {
                        this.snackbar.showMessage("No file picker on this phone", null, null);
                    }
                    return unit;
                }
            default:
                {
                    e.i_2 fileLauncher = this.launcher;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    Object result;
                    try {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The suggested name is hq-music-backup- followed by the current date in
                        // yyyy-MM-dd form and then .json; Locale.US keeps the digits and pattern
                        // independent of the device language.
                        fileLauncher.D0("hq-music-backup-" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(currentTimeMillis)) + ".json");
                        result = unit;
                    } catch (Throwable th) {
                        result = i3.a_2.s(th);
                    }
                    if (R2.j_2.a(result) != null) {
                        this.snackbar.showMessage("No app on this phone can save files", null, null);
                    }
                    // Unit is returned whether or not the launch failed.
                    return unit;
                }
        }
    }
}
