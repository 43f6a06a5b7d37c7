// Stand-in for Guava's ListenableFuture under its short name P2.y_2: forwards to a real ListenableFuture.
package P2;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class y_2<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public y_2(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
