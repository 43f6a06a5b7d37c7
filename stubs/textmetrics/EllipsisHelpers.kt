// Stand-in names for the ui-text layout helper singleton that ImageCropPanels.kt's ellipsis shifts fetch (and do not use).
package textmetrics

interface EllipsisHelper

object EllipsisHelpers {
    @JvmField val instance: EllipsisHelper = object : EllipsisHelper {}
}
