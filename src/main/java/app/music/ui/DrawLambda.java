/*
 * Single-argument function whose kind picks one small behaviour; the argument's type must match
 * that kind or the cast throws ClassCastException. Kinds 0 to 4 add icon paths to a DrawScope
 * through IconPaths, and 5, 9 and 11 return a ColorFilter built from a packed glow position. Kinds
 * 6, 8, 15 and 24 draw a fade, a gradient or a top line, 10 and 12 to 14 set a content
 * description, and 7, 16, 17 and 25 pick out a key or value. Kinds 18 to 23 and 26 to 28 return a
 * settings copy with one flag inverted, and any other kind returns a random number.
 */
package app.music.ui;

import kotlin.Unit;
import app.collections.Collections2;
import kotlin.jvm.functions.Function1;
import app.graphics.Brush;
import app.graphics.Color;
import app.graphics.ColorFilter;
import app.graphics.DrawContext;
import app.graphics.DrawScope;
import app.graphics.ImageVector;
import app.graphics.Pen;
import app.graphics.Size2;
import app.internal.Intrinsics;
import app.library.Album;
import app.library.DoublePressSetting;
import app.library.FocusSetting;
import app.library.PlaybackSettings;
import app.library.SoundState;
import app.math.Random;
import app.result.ResultUtils;
import app.ui.semantics.Semantics;
import app.ui.semantics.SemanticsScope;
import theme.AppColors;
import app.units.DensityScope;
import app.util.AppUtils;
import java.util.List;

public final class DrawLambda implements Function1 {
    /**
     * Fixed at construction and read on every invoke; it decides both the expected argument type
     * and what is returned.
     */
    public final int kind;

    public DrawLambda(int i) { this.kind = i; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkParameter("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M12 12a4 4 0 1 0 0-8 4 4 0 0 0 0 8zM4 21a8 8 0 0 1 16 0");
                return Unit.INSTANCE;
            case 1:
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkParameter("$this$icon", drawScope2);
                ImageVector baseVector = IconPaths.baseVector;
                // Three horizontal strokes of width 2.2, the last one shorter (12, 12 and 8 units
                // long), followed by a filled triangle to their right.
                IconPaths.addStrokedPathWidth(drawScope2, "M4 6h12M4 12h12M4 18h8", 2.2f);
                IconPaths.addFilledPath(drawScope2, "M17 15.5v5l4-2.5z");
                return Unit.INSTANCE;
            case 2:
                DrawScope drawScope3 = (DrawScope) obj;
                Intrinsics.checkParameter("$this$icon", drawScope3);
                ImageVector baseVector2 = IconPaths.baseVector;
                IconPaths.addStrokedPath(drawScope3, "M4 14v-2a8 8 0 0 1 16 0v2");
                // The two rounded rectangles mirror each other about x = 12: the left spans 3 to
                // 7.5 and the right 16.5 to 21, both from y 14 to 20.5.
                IconPaths.addStrokedPath(drawScope3, IconPaths.roundedRectPath(3.0f, 14.0f, 4.5f, 6.5f, 1.8f));
                IconPaths.addStrokedPath(drawScope3, IconPaths.roundedRectPath(16.5f, 14.0f, 4.5f, 6.5f, 1.8f));
                return Unit.INSTANCE;
            case 3:
                DrawScope drawScope4 = (DrawScope) obj;
                Intrinsics.checkParameter("$this$icon", drawScope4);
                ImageVector baseVector3 = IconPaths.baseVector;
                // The rectangle from x 7 to 17 is centred on x = 12, and the short stroke from 11
                // to 13 at y 17.5 sits just inside its bottom edge.
                IconPaths.addStrokedPath(drawScope4, IconPaths.roundedRectPath(7.0f, 3.0f, 10.0f, 18.0f, 2.2f));
                IconPaths.addStrokedPath(drawScope4, "M11 17.5h2");
                return Unit.INSTANCE;
            case 4:
                DrawScope drawScope5 = (DrawScope) obj;
                Intrinsics.checkParameter("$this$icon", drawScope5);
                // Draws six filled dots of radius 1.6 in two columns, x 9 and x 15, at each of the
                // rows y 6, 12 and 18.
                for (Number f : (List<Number>) Collections2.listOf(new Float[]{6.0f, 12.0f, 18.0f})) {
                    float floatValue = f.floatValue();
                    ImageVector baseVector4 = IconPaths.baseVector;
                    IconPaths.addFilledPath(drawScope5, IconPaths.circlePath(9.0f, floatValue, 1.6f));
                    IconPaths.addFilledPath(drawScope5, IconPaths.circlePath(15.0f, floatValue, 1.6f));
                }
                return Unit.INSTANCE;
            case 5:
                DensityScope drawContext = (DrawContext) obj;
                Intrinsics.checkParameter("$this$glow", drawContext);
                // The glow sits at a fixed point 140 dp across and 100 dp down, converted to
                // pixels before packing, so it scales with density but ignores the layout size.
                long position = AppUtils._packFloatPair(drawContext.toPx(140), drawContext.toPx(100));
                return new ColorFilter(position);
            case 6:
                DrawContext drawContext2 = (DrawContext) obj;
                Intrinsics.checkParameter("$this$drawBehind", drawContext2);
                // The fade is 24 dp tall and drawn above the content: at density 2 it is 48 px,
                // the gradient runs from y -48 to 0, and the rectangle starts at (0, -48) and
                // spans the full width.
                float fadeHeight = drawContext2.toPx(24);
                List colors = Collections2.listOf(new Color[]{new Color(Color.TRANSPARENT), new Color(AppColors.background)});
                float top = -fadeHeight;
                Brush brush = Brush.verticalGradient(colors, top, 0.0f, 8);
                long topLeft = AppUtils._packFloatPair(0.0f, top);
                long size = ResultUtils.packSize(Size2.width(drawContext2.getSize()), fadeHeight);
                DrawContext.drawRectWithBrush(drawContext2, brush, topLeft, size, 0.0f, null, 120);
                // The solid background is drawn only after the fade, and the gradient ends in this
                // same AppColors.background colour.
                DrawContext.drawRectWithColor(drawContext2, AppColors.background, 0L, 126);
                return Unit.INSTANCE;
            case 7:
                Album album = (Album) obj;
                Intrinsics.checkParameter("it", album);
                return album.id;
            case 8:
                DrawContext drawContext3 = (DrawContext) obj;
                Intrinsics.checkParameter("$this$drawBehind", drawContext3);
                // The bottom colour is the overlay at alpha 0.9, reached 30 dp below the top, so
                // at density 3 the gradient spans 0 to 90 px.
                List colors2 = Collections2.listOf(new Color[]{new Color(Color.TRANSPARENT), new Color(Color.withAlpha(AppColors.overlay, 0.9f))});
                DrawContext.drawRectWithBrush(drawContext3, Brush.verticalGradient(colors2, 0.0f, drawContext3.toPx(30), 8), 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            case 9:
                DrawContext drawContext4 = (DrawContext) obj;
                Intrinsics.checkParameter("$this$glow", drawContext4);
                // The glow is centred horizontally at half the current width and placed 270 dp
                // down; for a 1080 px wide area it sits at x = 540.
                long position2 = AppUtils._packFloatPair(Size2.width(drawContext4.getSize()) / 2, drawContext4.toPx(270));
                return new ColorFilter(position2);
            case 10:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkParameter("$this$semantics", semanticsScope);
                Semantics.setContentDescription(semanticsScope, "Close player, back to library");
                return Unit.INSTANCE;
            case 11:
                DrawContext drawContext5 = (DrawContext) obj;
                Intrinsics.checkParameter("$this$glow", drawContext5);
                // Same horizontal centring as kind 9, but only 180 dp down.
                long position3 = AppUtils._packFloatPair(Size2.width(drawContext5.getSize()) / 2, drawContext5.toPx(180));
                return new ColorFilter(position3);
            case 12:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                Intrinsics.checkParameter("$this$semantics", semanticsScope2);
                Semantics.setContentDescription(semanticsScope2, "Shuffle");
                return Unit.INSTANCE;
            case 13:
                SemanticsScope semanticsScope3 = (SemanticsScope) obj;
                Intrinsics.checkParameter("$this$semantics", semanticsScope3);
                Semantics.setContentDescription(semanticsScope3, "Remove rule");
                return Unit.INSTANCE;
            case 14:
                SemanticsScope semanticsScope4 = (SemanticsScope) obj;
                Intrinsics.checkParameter("$this$semantics", semanticsScope4);
                Semantics.setContentDescription(semanticsScope4, "Clear search");
                return Unit.INSTANCE;
            case 15:
                DrawContext drawContext6 = (DrawContext) obj;
                Intrinsics.checkParameter("$this$drawBehind", drawContext6);
                // A 1 dp line along the top edge, from (0, 0) to (width, 0), in a fixed colour
                // built by Pen.argb.
                drawContext6.drawLine(Pen.argb(4280427042L), AppUtils._packFloatPair(0.0f, 0.0f), AppUtils._packFloatPair(Size2.width(drawContext6.getSize()), 0.0f), drawContext6.toPx(1));
                return Unit.INSTANCE;
            case 16:
                FocusSetting focusSetting = (FocusSetting) obj;
                Intrinsics.checkParameter("it", focusSetting);
                return focusSetting.value;
            case 17:
                DoublePressSetting doublePressSetting = (DoublePressSetting) obj;
                Intrinsics.checkParameter("it", doublePressSetting);
                return doublePressSetting.value;
            case 18:
                PlaybackSettings playbackSettings = (PlaybackSettings) obj;
                Intrinsics.checkParameter("it", playbackSettings);
                // Only rememberLongPosition changes: 503 is 511 minus 8, which clears just bit 3,
                // the same position the inverted flag holds among the arguments; the other
                // arguments are zero, false or null.
                return PlaybackSettings.copy(playbackSettings, 0, false, false, !playbackSettings.rememberLongPosition, false, false, false, null, null, 503);
            case 19:
                PlaybackSettings playbackSettings2 = (PlaybackSettings) obj;
                Intrinsics.checkParameter("it", playbackSettings2);
                // Same pattern for pauseOnDisconnect: 507 is 511 minus 4, clearing bit 2.
                return PlaybackSettings.copy(playbackSettings2, 0, false, !playbackSettings2.pauseOnDisconnect, false, false, false, false, null, null, 507);
            case 20:
                PlaybackSettings playbackSettings3 = (PlaybackSettings) obj;
                Intrinsics.checkParameter("it", playbackSettings3);
                // For playOnConnect, 509 is 511 minus 2, clearing bit 1.
                return PlaybackSettings.copy(playbackSettings3, 0, !playbackSettings3.playOnConnect, false, false, false, false, false, null, null, 509);
            case 21:
                PlaybackSettings playbackSettings4 = (PlaybackSettings) obj;
                Intrinsics.checkParameter("it", playbackSettings4);
                // For keepHistory, 447 is 511 minus 64, clearing bit 6.
                return PlaybackSettings.copy(playbackSettings4, 0, false, false, false, false, false, !playbackSettings4.keepHistory, null, null, 447);
            case 22:
                PlaybackSettings playbackSettings5 = (PlaybackSettings) obj;
                Intrinsics.checkParameter("it", playbackSettings5);
                // For coverTint, 479 is 511 minus 32, clearing bit 5.
                return PlaybackSettings.copy(playbackSettings5, 0, false, false, false, false, !playbackSettings5.coverTint, false, null, null, 479);
            case 23:
                PlaybackSettings playbackSettings6 = (PlaybackSettings) obj;
                Intrinsics.checkParameter("it", playbackSettings6);
                // For lockScreenCover, 495 is 511 minus 16, clearing bit 4.
                return PlaybackSettings.copy(playbackSettings6, 0, false, false, false, !playbackSettings6.lockScreenCover, false, false, null, null, 495);
            case 24:
                DrawContext drawContext7 = (DrawContext) obj;
                Intrinsics.checkParameter("$this$drawBehind", drawContext7);
                // Same 1 dp top line as kind 15, but in AppColors.divider.
                drawContext7.drawLine(AppColors.divider, AppUtils._packFloatPair(0.0f, 0.0f), AppUtils._packFloatPair(Size2.width(drawContext7.getSize()), 0.0f), drawContext7.toPx(1));
                return Unit.INSTANCE;
            case 25:
                Album album2 = (Album) obj;
                Intrinsics.checkParameter("it", album2);
                return album2.id;
            case 26:
                SoundState soundState = (SoundState) obj;
                Intrinsics.checkParameter("it", soundState);
                // Flips mono only: 383 is 511 minus 128, clearing bit 7, the position of the
                // inverted flag among the arguments to SoundState.copy.
                return SoundState.copy(soundState, 0, 0, 0, 0, 0, false, false, !soundState.mono, null, 383);
            case 27:
                SoundState soundState2 = (SoundState) obj;
                Intrinsics.checkParameter("it", soundState2);
                // For keepPitch, 447 clears bit 6.
                return SoundState.copy(soundState2, 0, 0, 0, 0, 0, false, !soundState2.keepPitch, false, null, 447);
            case 28:
                SoundState soundState3 = (SoundState) obj;
                Intrinsics.checkParameter("it", soundState3);
                // For gapless, 479 clears bit 5.
                return SoundState.copy(soundState3, 0, 0, 0, 0, 0, !soundState3.gapless, false, false, null, 479);
            default:
                // The argument is only checked and never used; the result depends solely on the
                // shared random source.
                Intrinsics.checkParameter("it", obj);
                // Adding 65536 to a nextInt result below its bound of 2147418112 gives at most
                // 2147483647, so the sum stays within int range.
                Random.companion.getClass();
                // Random value from 65536 up to Integer.MAX_VALUE
                return Random.shared.getImpl().nextInt(2147418112) + 65536;
        }
    }
}
