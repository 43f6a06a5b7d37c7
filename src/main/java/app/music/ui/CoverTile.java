/*
 * Holds the data for one cover tile as a value object. equals and hashCode cover the same four
 * fields, so tiles built from equal parts compare equal and hash alike. toString prints the
 * subtitle and action under the short labels sub and go.
 */
package app.music.ui;

import functions.NullaryFunction;
import graphics.ImageVector;
import hashing.HashCodes;
import internal.Intrinsics;

/** A tile with a name, a subtitle, an icon and the action it runs when chosen. */
public final class CoverTile {
    public final ImageVector icon;

    public final String name;

    public final String subtitle;

    public final NullaryFunction destination;

    /**
     * Subtitle, icon and action are checked through Intrinsics.e under the labels sub, icon and
     * go, while the name is stored without a check.
     */
    public CoverTile(String str, String str2, ImageVector imageVector, NullaryFunction nullaryFunction) {
        Intrinsics.e("sub", str2);
        Intrinsics.e("icon", imageVector);
        Intrinsics.e("go", nullaryFunction);
        this.name = str;
        this.subtitle = str2;
        this.icon = imageVector;
        this.destination = nullaryFunction;
    }

    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverTile)) {
            return false;
        }
        CoverTile other = (CoverTile) obj;
        String otherName = other.name;
        if (!Intrinsics.areEqual(this.name, otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, other.destination)) {
            return false;
        }
        return true;
    }

    
    @Override
    public final int hashCode() {
        // Fields are folded in the order name, subtitle, icon, destination, with a multiply by 31
        // between steps, matching the fields that equals compares.
        int result = this.name.hashCode() * 31;
        int combined = HashCodes.combine(this.subtitle, result, 31);
        return this.destination.hashCode() + ((this.icon.hashCode() + combined) * 31);
    }

    
    @Override
    public final String toString() {
        return "CoverTile(name=" + this.name + ", sub=" + this.subtitle + ", icon=" + this.icon + ", go=" + this.destination + ")";
    }
}
