// Stand-in for media3's session PlayerWrapper: the session's player (a).
package androidx.media3.session;

public final class PlayerWrapper {
    public final q1.w_2 a;

    public PlayerWrapper(q1.w_2 player) {
        this.a = player;
    }
}
