/*
 * The two onChange overloads divide the work: the one without a uri handles kind 0, and the one
 * with a uri handles kind 1. Every other case goes to ContentObserver's default. The platform's
 * default onChange(boolean, Uri) calls onChange(boolean), so a kind 0 observer still rescans when
 * it is notified with a uri.
 */
package app.library;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import q3.x_2;
import s3.e_2;

// Kind 0 restarts the repository's scan job; kind 1 posts a signal to a channel.
public final class LibraryObserver extends ContentObserver {
    public final int kind;
    public final Object owner;

    public LibraryObserver(Object owner, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                LibraryRepository repository = (LibraryRepository) this.owner;
                Job job = repository.scanJob;
                if (job != null) {
                    // The previous scan is cancelled first so it does not keep running alongside
                    // the new one. scanJob is then replaced by the newly launched job.
                    job.cancel(null);
                }
                LyricsDesign rescan = new LyricsDesign(repository, null);
                repository.scanJob = x_2.q(repository.scope, null, rescan, 3);
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 1:
                Object value = Unit.INSTANCE;
                ((e_2) this.owner).n(value);
                return;
            default:
                super.onChange(selfChange, uri);
                return;
        }
    }
}
