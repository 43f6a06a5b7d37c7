// Stand-in for androidx.room's RoomDatabase under its obfuscated name: d = getInvalidationTracker.
// androidx.room.RoomDatabase implements it.
package r2;

public interface z_2 {
    i_2 d();
}
