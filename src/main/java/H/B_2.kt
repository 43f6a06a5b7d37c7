/*
 * Overrides a to cast the holder's s() result to j_2 and call its b(); c holds one shared
 * instance.
 */
package H

import E0.l_2
import G.G0_2
import G.j_2
import G.t_2
import p2.U_2

class B_2(i: Int, i1: Int, i2: Int) : C_2(i, i1, i2) {
   override fun a(layoutScope: l_2, holder: U_2, state: G0_2, context: t_2) {
      val node = holder.s() as j_2

      node.b()
   }

   companion object {
      @JvmField
      val c: B_2 = B_2(0, 0, 3)
   }
}
