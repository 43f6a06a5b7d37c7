// Stand-in name for Compose's PagerScope in package pager.
package pager

interface PagerItemScope : androidx.compose.foundation.pager.PagerScope
