// Invented name for the crop result callback of ImageCropPanels.kt's CropScreen: kotlin.jvm.functions.Function3 as the
// code's bridge f3.f_2 (g(cropX, cropY, cropSize)), which its callers (b_2.d, ItemCallback) pass.
package functions

typealias ResultFunction = f3.f_2
