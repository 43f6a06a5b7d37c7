// Stand-in name for Compose's Density as app.units.DensityScope (the draw scope stored as a density).
package app.units

interface DensityScope {
    fun toPx(dp: Float): Float
}
