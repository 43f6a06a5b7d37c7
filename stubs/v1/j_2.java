// Stand-in for media3's MediaCodecAdapter.Factory under its short name v1.j_2; the class that implements it is also the session callback (merged), so it is a MediaSession.Callback with the short-named onAddMediaItems.
package v1;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.List;

public interface j_2 extends MediaSession.Callback {
    /** createAdapter */
    k_2 i(o2.b0_2 configuration) throws IOException;

    /** onAddMediaItems with the short-named types; media3's default answer (items without a URI fail). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    default P2.y_2 onAddMediaItems(o2.w0_2 mediaSession, o2.u0_2 controller, L2.b0_2 mediaItems) {
        return new P2.y_2(MediaSession.Callback.super.onAddMediaItems(mediaSession, controller, (List) mediaItems));
    }

    @Override
    @SuppressWarnings("unchecked")
    default ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {
        ListenableFuture<?> future = onAddMediaItems((o2.w0_2) mediaSession, (o2.u0_2) controller, L2.b0_2.copyOf(mediaItems));
        return Futures.transform(future, result -> (List<MediaItem>) result, com.google.common.util.concurrent.MoreExecutors.directExecutor());
    }
}
