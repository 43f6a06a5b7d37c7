/*
 * When invoked with a positive count, publishes the map into its state, sets the sort state to
 * ArtworkRemoval.INSTANCE, sets the label from the cached response and clears the loading flag. A
 * count of zero or less leaves every state unchanged.
 */
package app.music.ui;

import app.library.CachedResponse;
import app.library.ArtworkRemoval;
import app.library.EditAction;
import java.util.Map;

public final class StateUpdater implements f3.a_2 {
    public final int $count;
    public final Map $values;
    public final G.b0_2 $valuesState;
    public final G.b0_2 $sortState;
    public final G.b0_2 $fileInfoState;
    public final G.b0_2 $labelState;
    public final G.b0_2 $loadingState;

    public StateUpdater(int i, Map map, G.b0_2 holder, G.b0_2 holder2, G.b0_2 holder3, G.b0_2 holder4, G.b0_2 holder5) {
        this.$count = i;
        this.$values = map;
        this.$valuesState = holder;
        this.$sortState = holder2;
        this.$fileInfoState = holder3;
        this.$labelState = holder4;
        this.$loadingState = holder5;
    }

    @Override
    public final Object a() {
        if (this.$count > 0) {
            this.$valuesState.setValue(this.$values);
            EditAction sortOrder = ArtworkRemoval.INSTANCE;
            this.$sortState.setValue(sortOrder);
            CachedResponse cachedResponse = (CachedResponse) this.$fileInfoState.getValue();
            // Both a missing cached response and one whose body is null produce "none". Only a
            // non-null body gives "in the file".
            String str = (cachedResponse != null ? cachedResponse.body : null) != null ? "in the file" : "none";
            this.$labelState.setValue(str);
            this.$loadingState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
