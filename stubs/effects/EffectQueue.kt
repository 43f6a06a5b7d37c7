// Stand-in name for Compose's queue of pending remember-observer work (effects.EffectQueue): what is queued waits in pending.
package effects

class EffectQueue {
    @JvmField val pending = ArrayList<Any?>()
}
