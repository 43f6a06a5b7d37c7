// Stand-in name for Compose's ResolvedTextDirection (textdirection.ResolvedDirection).
package textdirection

enum class ResolvedDirection { Ltr, Rtl }
