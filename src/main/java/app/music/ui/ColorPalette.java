/*
 * Holds a fixed palette of six ArtColors entries, each built from three colors, and maps any
 * string key to one of them so that the same key always gets the same entry.
 */
package app.music.ui;

import checks.Checks;
import collections.ArrayUtils;
import graphics.Pen;

import java.util.HashSet;
import java.util.List;

public abstract class ColorPalette {
    public static final List colors;
    public static final ThumbnailCache colorCache = new ThumbnailCache(32768);
    public static final HashSet seenColors = new HashSet();

    static {
        // colorFor indexes this list by position, so reordering, adding or removing entries
        // changes which colors existing keys receive.
        colors = ArrayUtils.asList(new ArtColors[]{new ArtColors(Pen.color(4282075755L), Pen.color(4284247958L), Pen.color(4280430669L)), new ArtColors(Pen.color(4284107311L), Pen.color(4287263048L), Pen.color(4282003228L)), new ArtColors(Pen.color(4283054950L), Pen.color(4285487766L), Pen.color(4281213762L)), new ArtColors(Pen.color(4285218618L), Pen.color(4288109138L), Pen.color(4282787876L)), new ArtColors(Pen.color(4281293390L), Pen.color(4283204467L), Pen.color(4279974449L)), new ArtColors(Pen.color(4282006072L), Pen.color(4284111447L), Pen.color(4280492834L))});
    }

    // Picks a palette entry deterministically from the key's hash.
    public static ArtColors colorFor(String key) {
        Checks.checkParameter("key", key);
        int hash = key.hashCode();
        List list = colors;
        // floorMod keeps negative hashes in range: a hash of -7 with six entries gives index 5,
        // where % would give -1 and get() would throw.
        return (ArtColors) list.get(Math.floorMod(hash, list.size()));
    }
}
