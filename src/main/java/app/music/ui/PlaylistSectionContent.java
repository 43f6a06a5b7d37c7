/*
 * Composable content for one Song, with kind choosing what to draw: the formatted duration, the
 * album name, or artwork with one of several size and second-argument pairs. Every branch first
 * checks the changed mask and skips when the composer allows it.
 */
package app.music.ui;

import kotlin.jvm.functions.Function2;
import app.library.LyricsApi;
import theme.AppColors;
import theme.AppTypography;
import app.library.Song;
import app.util.AppUtils;
import kotlin.Unit;

public final class PlaylistSectionContent implements Function2 {
    public final int kind;
    public final Song item;

    public PlaylistSectionContent(Song song, int i) {
        kind = i;
        item = song;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 1 and the default branch draw the same thing, so any kind outside 0 to 4, negative
        // values included, renders artwork with 12 and size 40.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits equal 2 (bit 1 clear, bit 2 set)
                // and the composer is skipping; every case repeats this test.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    AppUtils.StyledText(LyricsApi.formatDuration(item.durationMs), AppTypography.caption, null, AppColors.onSurface, 0, null, composer, 3120, 52);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    IoUtils.SongArtwork(item, 12, androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE, 40), false, false, composer2, 432, 24);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The album name uses body style and passes 1 where the duration text passes
                    // 0.
                    AppUtils.StyledText(item.album, AppTypography.body, null, AppColors.onSurface, 1, null, composer3, 27696, 36);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Kinds 3 and 4 both use size 44 and differ only in the 14 versus 12 passed to
                    // SongArtwork.
                    IoUtils.SongArtwork(item, 14, androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE, 44), false, false, composer4, 432, 24);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    IoUtils.SongArtwork(item, 12, androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE, 44), false, false, composer5, 432, 24);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    IoUtils.SongArtwork(item, 12, androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE, 40), false, false, composer6, 432, 24);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
