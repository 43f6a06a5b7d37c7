/*
 * Handles a value change in one of two modes chosen by kind, and the three Object fields change
 * meaning with it. In kind 0, a pointer position becomes a fraction of the slider width, is stored
 * in a float holder and then reported to a callback. In the other mode, an edited playlist name is
 * always stored, and a rename task is launched on the view model only when the name is not blank.
 */
package app.music.ui;

/**
 * Kind 0 turns a pointer position into a fraction of the width and reports it; the other
 * kind stores an edited playlist name and, when it isn't blank, renames the playlist.
 */
public final class ValueChangeHandler implements kotlin.jvm.functions.Function1 {
    /**
     * The slider's PointerInputInfo in kind 0, the view model otherwise.
     */
    public final Object slider;

    /**
     * The Function1 that receives the fraction in kind 0, the Playlist being renamed otherwise.
     */
    public final Object callback;

    /**
     * A FloatValueHolder for the progress in kind 0, the text holder for the name otherwise.
     */
    public final runtime.MutableValueHolder text;

    public final int kind;

    public ValueChangeHandler(Object slider, Object callback,
            runtime.MutableValueHolder text, int kind) {
        this.kind = kind;
        this.slider = slider;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            case 0:
                // Width is the upper 32 bits of the packed size.
                float fraction_ = geometry.PackedOffset.getX(((geometry.PackedOffset) event).packedValue)
                        / (int) (((input.PointerInputInfo) this.slider).size >> 32);
                runtime.FloatValueHolder progress_ = (runtime.FloatValueHolder) this.text;
                progress_.setFloatValue(fraction_);
                // The callback gets the value read back from the holder after storing it.
                Float tempProgress_ = progress_.getFloatValue();
                ((kotlin.jvm.functions.Function1) this.callback).invoke(tempProgress_);
                return kotlin.Unit.INSTANCE;
            default:
                String newName_ = (String) event;
                checks.NullChecks.checkParameterNotNull("it", newName_);
                // The raw text, including spaces, is stored so the field keeps exactly what was
                // typed.
                this.text.setValue(newName_);
                // Blank input updates the field but starts no rename.
                if (!textutil.StringUtils.isBlank(newName_)) {
                    viewmodel.Playlist playlist_ = (viewmodel.Playlist) this.callback;
                    // The rename uses the trimmed name, so "  Mix " is saved as "Mix".
                    String name_ = textutil.StringUtils.trim(newName_).toString();
                    viewmodel.MusicViewModel viewModel_ = (viewmodel.MusicViewModel) this.slider;
                    viewModel_.getClass();
                    checks.NullChecks.checkParameterNotNull("name", name_);
                    // The task is launched with the playlist's id and the trimmed name.
                    coroutines.Launcher.launch(androidx.lifecycle.O_2.f(viewModel_), null,
                            new viewmodel.RenamePlaylistTask(viewModel_, playlist_.id, name_, null), 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
