// Stand-in name for Compose's MutableInteractionSource in package interaction (constructed with new).
package interaction

class InteractionSource : androidx.compose.foundation.interaction.MutableInteractionSourceImpl()
