// Stand-in names for Compose's PointerInputChange and pointer scope in package pointer.
package pointer

interface PointerInputChange { fun consume() }
interface PointerScope
