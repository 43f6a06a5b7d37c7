// Stand-in names for the view-tree owner lookup in package owners (findViewTreeSavedStateRegistryOwner): the owner a view carries as a tag.
package owners

import android.view.View

interface StateOwner

object OwnerLookups {
    /** The tag key under which a view keeps its owner. */
    @JvmField val TAG_KEY = 0x7f0a0001

    @JvmField val parentView: (View) -> View? = { it.parent as? View }
    @JvmField val ownerTag: (View) -> StateOwner? = { it.getTag(TAG_KEY) as? StateOwner }
}
