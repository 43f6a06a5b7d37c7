// Stand-in names for Compose's MeasurePolicy types in the readable files (layout package).
package layout

interface RowPolicy
interface RowMeasurePolicy
interface ColumnPolicy
interface ColumnMeasurePolicy
