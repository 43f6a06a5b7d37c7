/*
 * Turns a Float slider value into a level change on the given coroutine scope. Kind 0 builds a
 * DecreaseLevel and any other kind an IncreaseLevel, each with the player state and the value, and
 * hands it with the scope to q3.x_2.q.
 */
package app.music.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueHandler implements Function1 {

    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final o.c_2 playerState;

    public SliderValueHandler(kotlinx.coroutines.CoroutineScope scope, o.c_2 playerState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke(Object o1) {
        switch (kind) {
            case 0:
                // The argument is unboxed from Float, so a null or non-Float argument throws.
                float floatValue = (float) (Float) o1;
                DecreaseLevel decreaseLevel = new DecreaseLevel(playerState, floatValue, null);
                q3.x_2.q(scope, null, decreaseLevel, 3);
                return Unit.INSTANCE;
            default:
                float floatValue1 = (float) (Float) o1;
                IncreaseLevel increaseLevel = new IncreaseLevel(playerState, floatValue1, null);
                q3.x_2.q(scope, null, increaseLevel, 3);
                return Unit.INSTANCE;
        }
    }
}
