/*
 * Defines the app's vector icons as shared static constants, each made once while the class
 * initializes by buildIcon. buildIcon runs a drawing block on a fresh 24 by 24 builder and turns
 * the result into an icon. circlePath and roundedRectPath produce SVG path strings. fillPath,
 * strokePath and strokePathWithWidth add such a string to a builder as a filled or stroked path.
 * The getters return those same constants.
 */
package app.music.ui;

import app.library.DatabaseQuery;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class PlayerIcons {

    /**
     * Constants are built in declaration order during class initialization, so an exception in any
     * drawing block makes the whole class fail to initialize.
     */
    public static final e0.f_2 Play = buildIcon(new DatabaseQuery(26));
    public static final e0.f_2 Pause = buildIcon(new DatabaseQuery(28));
    public static final e0.f_2 Stop = buildIcon(new IconBuilder(10));
    public static final e0.f_2 Next = buildIcon(new IconBuilder(21));
    public static final e0.f_2 Previous = buildIcon(new IconBuilder(22));
    public static final e0.f_2 Menu = buildIcon(new IconBuilder(23));
    public static final e0.f_2 Star = buildIcon(new IconBuilder(24));
    public static final e0.f_2 Back = buildIcon(new IconBuilder(25));
    public static final e0.f_2 Heart = buildIcon(new IconBuilder(26));
    public static final e0.f_2 Mute = buildIcon(new IconBuilder(27));
    public static final e0.f_2 Speaker = buildIcon(new IconBuilder(7));
    public static final e0.f_2 Queue = buildIcon(new IconBuilder(18));
    public static final e0.f_2 Download = buildIcon(new IconBuilder(28));
    public static final e0.f_2 Sort = buildIcon(new IconBuilder(29));
    public static final e0.f_2 Cast = buildIcon(new DrawLambda(0));
    public static final e0.f_2 RepeatOne = buildIcon(new DrawLambda(1));
    public static final e0.f_2 Shield = buildIcon(new DrawLambda(2));
    public static final e0.f_2 Delete = buildIcon(new DrawLambda(3));
    public static final e0.f_2 Home = buildIcon(new DrawLambda(4));
    public static final e0.f_2 Lock = buildIcon(new DatabaseQuery(27));
    public static final e0.f_2 Check = buildIcon(new DatabaseQuery(29));
    public static final e0.f_2 Headset = buildIcon(new IconBuilder(0));
    public static final e0.f_2 Bluetooth = buildIcon(new IconBuilder(1));
    public static final e0.f_2 Close = buildIcon(new IconBuilder(2));
    public static final e0.f_2 Lyrics = buildIcon(new IconBuilder(3));
    public static final e0.f_2 Alarm = buildIcon(new IconBuilder(4));
    public static final e0.f_2 Add = buildIcon(new IconBuilder(5));
    public static final e0.f_2 Forward = buildIcon(new IconBuilder(6));
    public static final e0.f_2 Search = buildIcon(new IconBuilder(8));
    public static final e0.f_2 Settings = buildIcon(new IconBuilder(9));
    public static final e0.f_2 Shuffle = buildIcon(new IconBuilder(11));
    public static final e0.f_2 Repeat = buildIcon(new IconBuilder(12));
    public static final e0.f_2 Edit = buildIcon(new IconBuilder(13));
    public static final e0.f_2 Remove = buildIcon(new IconBuilder(14));
    public static final e0.f_2 Equalizer = buildIcon(new IconBuilder(15));
    public static final e0.f_2 VolumeUp = buildIcon(new IconBuilder(16));
    public static final e0.f_2 VolumeOff = buildIcon(new IconBuilder(17));
    public static final e0.f_2 Share = buildIcon(new IconBuilder(19));
    public static final e0.f_2 Info = buildIcon(new IconBuilder(20));

    // SVG path data for a circle, drawn as two half arcs
    public static String circlePath(float centerX, float centerY, float radius) {
        // Starts at the circle's left edge, arcs to the right edge and back, then closes;
        // circlePath(12, 12, 9) gives M3.0,12.0a9.0,9.0 0 1,0 18.0,0a9.0,9.0 0 1,0 -18.0,0z.
        return "M" + (centerX - radius) + "," + centerY + "a" + radius + "," + radius + " 0 1,0 " + 2 * radius + ",0a"
                + radius + "," + radius + " 0 1,0 " + -2 * radius + ",0z";
    }

    public static void fillPath(e0.e_2 builder, String pathData) {
        // Uses the brush as fill with no stroke; strokePathWithWidth is the stroked counterpart.
        e0.e_2.a(builder, e0.G_2.a(pathData), new Z.P_2(Z.t_2.b), null, 0.0F, 16374);
    }

    /**
     * Each getter returns the static constant itself, so all callers share one instance per icon.
     */
    public static e0.f_2 getMenu() {
        return Menu;
    }

    public static e0.f_2 getStar() {
        return Star;
    }

    public static e0.f_2 getHeart() {
        return Heart;
    }

    public static e0.f_2 getMute() {
        return Mute;
    }

    public static e0.f_2 getSpeaker() {
        return Speaker;
    }

    public static e0.f_2 getRepeatOne() {
        return RepeatOne;
    }

    public static e0.f_2 getShield() {
        return Shield;
    }

    public static e0.f_2 getDelete() {
        return Delete;
    }

    public static e0.f_2 getSettings() {
        return Settings;
    }

    public static e0.f_2 getShuffle() {
        return Shuffle;
    }

    public static e0.f_2 getRepeat() {
        return Repeat;
    }

    public static e0.f_2 getInfo() {
        return Info;
    }

    // Builds a 24x24 icon from the given drawing block
    public static e0.f_2 buildIcon(Function1 block) {
        // Used for both width and height; the viewport values come from the builder's own fields
        // later.
        float size = 24;
        e0.e_2 builder = new e0.e_2(size, size);
        block.invoke(builder);
        // Rejects a builder that an earlier build has already marked as used, with a single-use
        // message.
        if (builder.j) {
            E2.b_2.Y("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            throw null;
        }
        // Close every group still open, adding each one to its parent
        while (true) {
            ArrayList groups = builder.h;
            // Stops when one entry is left; each pass pops the last entry and appends it, as an
            // e0.F_2 of its clip path and children, to the children of the entry now last. With
            // three entries, the third goes into the second, then the second into the first.
            if (groups.size() <= 1) {
                break;
            }
            if (builder.j) {
                E2.b_2.Y("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                throw null;
            }
            e0.d_2 group = (e0.d_2) groups.remove(groups.size() - 1);
            ArrayList parentChildren = ((e0.d_2) groups.get(groups.size() - 1)).b;
            List clipPath = group.a;
            ArrayList children = group.b;
            parentChildren.add(new e0.F_2(clipPath, children));
        }
        // The root node comes from builder.i's clip path and children, not from the groups list.
        e0.d_2 rootParams = builder.i;
        List rootClipPath = rootParams.a;
        ArrayList rootChildren = rootParams.b;
        e0.F_2 root = new e0.F_2(rootClipPath, rootChildren);
        long tint = builder.f;
        int blendMode = builder.g;
        String name = builder.a;
        float width = builder.b;
        float height = builder.c;
        float viewportWidth = builder.d;
        float viewportHeight = builder.e;
        e0.f_2 icon = new e0.f_2(name, width, height, viewportWidth, viewportHeight, root, tint, blendMode);
        // Set only after the icon exists, marking this builder as used.
        builder.j = true;
        return icon;
    }

    // SVG path data for a rectangle with rounded corners
    public static String roundedRectPath(float x, float y, float width, float height, float radius) {
        // Expects radius at most half of width and height, otherwise the straight segments turn
        // negative. For x 2, y 4, width 20, height 16, radius 3: diameter 6, innerWidth 14,
        // innerHeight 10, giving M5.0,4.0h14.0 and then arcs joined by v10.0, h-14.0 and v-10.0.
        float diameter = 2 * radius;
        float innerWidth = width - diameter;
        float innerHeight = height - diameter;
        float negativeRadius = -radius;
        // Starts just right of the top-left corner and goes clockwise in y-down coordinates: top
        // edge, top-right arc, right edge, bottom-right arc, bottom edge, bottom-left arc, left
        // edge, top-left arc, close.
        return "M" + (x + radius) + "," + y + "h" + innerWidth + "a" + radius + "," + radius + " 0 0 1 " + radius + ","
                + radius + "v" + innerHeight + "a" + radius + "," + radius + " 0 0 1 " + negativeRadius + "," + radius
                + "h" + -innerWidth + "a" + radius + "," + radius + " 0 0 1 " + negativeRadius + "," + negativeRadius
                + "v" + -innerHeight + "a" + radius + "," + radius + " 0 0 1 " + radius + "," + negativeRadius + "z";
    }

    public static void strokePathWithWidth(e0.e_2 builder, String pathData, float strokeWidth) {
        // Uses the brush as stroke with no fill, at the given width.
        e0.e_2.a(builder, e0.G_2.a(pathData), null, new Z.P_2(Z.t_2.b), strokeWidth, 15454);
    }

    // The stroke helpers under the names the icon lambdas call (DatabaseQuery), on the builder's interface.
    public static void addStrokedPath(vectors.IconBuilder builder, String pathData) {
        strokePath((e0.e_2) builder, pathData);
    }

    public static void addStrokedPathWidth(vectors.IconBuilder builder, String pathData, float strokeWidth) {
        strokePathWithWidth((e0.e_2) builder, pathData, strokeWidth);
    }

    public static void strokePath(e0.e_2 builder, String pathData) {
        // Fixed stroke width of 2.0.
        strokePathWithWidth(builder, pathData, 2.0F);
    }
}
