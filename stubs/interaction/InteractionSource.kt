// Stand-in names for Compose's MutableInteractionSource in package interaction: InteractionSource (constructed with new), InteractionEvents.
package interaction

class InteractionSource : androidx.compose.foundation.interaction.MutableInteractionSourceImpl()

/** Compose's MutableInteractionSource under the name EntityInserter.kt uses. */
typealias InteractionEvents = androidx.compose.foundation.interaction.MutableInteractionSourceImpl
