// Stand-in for Compose's Saver (D.x_2): kept as data; rememberSaveable here remembers for the composition's life.
package D

class x_2(@JvmField val save: Any?)
