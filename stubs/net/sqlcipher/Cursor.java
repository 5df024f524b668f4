// Stand-in for net.sqlcipher, which can't be had here (its native library can't load on the
// JVM). It is the cursor type that SQLiteDatabase.rawQuery returns: a plain Android cursor.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
