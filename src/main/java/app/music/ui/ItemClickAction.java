package app.music.ui;

import viewmodel.MainViewModel;

/**
 * A row's click: kind 1 opens the artist (an app.library.Artist), kind 2 opens the folder (an app.library.Folder). The
 * (item, holder, kind) form, kind 2 there, puts the item in the holder (the row picked for its sheet).
 */
public final class ItemClickAction implements f3.a_2 {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickAction(int kind, MainViewModel viewModel, Object item) {
        this.kind = kind;
        this.owner = viewModel;
        this.item = item;
    }

    public ItemClickAction(Object item, G.b0_2 holder, int kind) {
        this.kind = 3;
        this.owner = holder;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                ((MainViewModel) this.owner).navigate(new viewmodel.Artist(((app.library.Artist) this.item).name));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((MainViewModel) this.owner).navigate(new viewmodel.Folders(((app.library.Folder) this.item).path));
                return kotlin.Unit.INSTANCE;
            default:
                ((G.b0_2) this.owner).setValue(this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
