/*
 * Each instance holds one disposal action chosen by kind, the object it acts on, and the argument
 * it takes away, and dispose runs that action on each call. Kinds 0 to 6 detach a device callback,
 * an observer, a child node, an active key, two kinds of component callbacks, or an insets
 * registration. Any other kind instead hands the argument to an effect queue.
 */
package app.hq.sound;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import config.ConfigCallbacks;
import config.TrimCallbacks;
import effects.EffectQueue;
import insets.InsetsHolder;
import runtime.DisposeHandle;
import ui.Item;
import ui.ItemKey;
import ui.ItemRef;
import ui.Node;
import ui.Observer;
import ui.ObserverOwner;
import viewcompat.ViewAnimations;
import viewcompat.ViewInsets;

// Undoes one registration; kind selects which one
public final class CleanupTask implements DisposeHandle {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CleanupTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // runtime.DisposeHandle
    public final void dispose() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((AudioManager) target).unregisterAudioDeviceCallback((DeviceChangeCallback) argument);
                break;
            case 1:
                ((ObserverOwner) target).registry.unregister((Observer) argument);
                break;
            case 2:
                ((Node) target).children.remove((Node) argument);
                break;
            // Nothing is removed when the referenced item is already null, because its key can no
            // longer be read.
            case 3: {
                Node node = (Node) target;
                Item item = (Item) ((ItemRef) argument).state.getValue();
                if (item != null) {
                    ItemKey key = item.key;
                    node.activeKeys.remove(key);
                }
                break;
            }
            case 4:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ConfigCallbacks) argument);
                break;
            case 5:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((TrimCallbacks) argument);
                break;
            case 6: {
                // attachCount is shared by every registration on the holder, and each dispose
                // decrements it once. For example, two users go 2 → 1, which keeps the listeners,
                // then 1 → 0, which clears the insets listener, the animation callback and the
                // attach listener.
                InsetsHolder holder = (InsetsHolder) target;
                // Detach the listeners once the last user is gone
                if (--holder.attachCount == 0) {
                    View view = (View) argument;
                    ViewInsets.setListener(view, null);
                    ViewAnimations.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.attachListener);
                }
                break;
            }
            // Unlike the other kinds, this adds instead of removing: argument is appended to the
            // queue's pending list.
            default:
                ((EffectQueue) target).pending.add(argument);
                break;
        }
    }
}
