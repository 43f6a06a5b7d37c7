// Invented name for the crop result callback (cropX, cropY, cropSize) that ImageCropPanels.kt imports: a Function3.
package functions

typealias ResultFunction = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
