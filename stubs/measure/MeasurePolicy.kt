// Stand-in name for Compose's MeasurePolicy in the readable files.
package measure

interface MeasurePolicy
