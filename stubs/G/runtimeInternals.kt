// Stand-ins for Compose runtime internals named by the decompiled Operation in H/B_2.kt: j_2 ComposeNodeLifecycleCallback (b = onReuse), G0_2 SlotWriter, t_2 RememberManager.
package G

interface j_2 {
    fun b()
}

interface G0_2
interface t_2
