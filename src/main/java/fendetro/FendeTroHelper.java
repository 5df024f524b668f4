/*
 * Prepares and opens the SQLCipher dictionary database, whose file name carries the app version.
 * copyDictIfNeeded does its work once per process. If the versioned file is absent, it copies the
 * bundled asset into place. It then looks for an older dictionary file in the same folder, carries
 * that file's favourite flags into the new one by id, and deletes the old file. openFendeTro is
 * the shared entry point that HanziQuery uses for every lookup. The static fields dbName, dbDir,
 * oldDictName and copied are shared across these calls.
 */
package fendetro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import util.AppUtil;
import util.Logger;

public abstract class FendeTroHelper {

    private static String dbDir = "/data/data/com.garlavo.modernzhdict/databases/";
    private static String oldDictName = "";
    private static String dbName = "";

    /**
     * Set only once the dictionary is in place and any migration has finished; a failed copy or
     * migration leaves it false, so the next call tries again.
     */
    public static boolean copied = false;

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false for a missing path or a directory; the result of delete itself is not
        // checked.
        if (file.isFile() && file.exists()) {
            file.delete();
            return true;
        }
        return false;
    }

    /**
     * Returns the ids of rows flagged as favourite, boxed as Integer, in the order the cursor
     * yields them.
     */
    public static List getFavoriteIds(SQLiteDatabase db) {
        List result = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select id from hanzi where favorite=1", null);
        } catch (Exception e) {
            e.printStackTrace();
            // An older file that can't be read has no favourites to carry over.
            return result;
        }

        while (cursor.moveToNext()) {
            result.add(cursor.getInt(cursor.getColumnIndex("id")));
        }
        cursor.close();
        return result;
    }

    public static SQLiteDatabase openFendeTro(Context context) {
        // Rebuilds the versioned name on each call: for example, if AppUtil.getVersion returns 3,
        // the file is hanzi_dict_3.db in the app's database folder. The caller owns the returned
        // handle and must close it.
        dbName = "hanzi_dict_" + AppUtil.getVersion(context) + ".db";
        File dbFile = context.getDatabasePath(dbName);
        return SQLiteDatabase.openDatabase(dbFile.getPath(), "YOUR_DB_PASSWORD", null, SQLiteDatabase.OPEN_READWRITE);
    }

    public static void copyDictIfNeeded(Context context) throws IOException {
        if (copied)
            return;
        //数据库的文件名
        dbName = "hanzi_dict_" + AppUtil.getVersion(context) + ".db";
        File dbFile = context.getDatabasePath(dbName);
        // dbDir is replaced by the real database folder, which the migration step below uses to
        // open and delete the old file.
        dbDir = dbFile.getParent() + File.separator;
        //数据库的绝对路径
        String fileName = dbFile.getPath();

        File file = new File(fileName);
        Logger.debug("dir=====" + file.getParentFile());
        //此文件夹下 是否已存在数据库
        if (file.exists()) {
            // An existing file counts as done, so no copy or migration runs for it.
            copied = true;
            return;
        }
        File dir = file.getParentFile();
        //不存在创建文件夹
        if (!dir.exists())
            dir.mkdirs();
        // The copy goes to a side file that takes the real name only once complete, so a copy cut
        // short never passes for the dictionary.
        File partFile = new File(fileName + ".part");
        String assetName = "hanzi_dict.db";
        try (InputStream is = context.getAssets().open(assetName);
             FileOutputStream fos = new FileOutputStream(partFile)) {
            byte[] buffer = new byte[2048];
            int count = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            is.close();
            // renameTo reports failure only by returning false, so the failure is turned into an
            // exception, and the catch below removes the side file.
            if (!partFile.renameTo(file))
                throw new IOException("cannot rename " + partFile);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.debug("====" + e.getMessage());
            partFile.delete();
            // Rethrown so the caller sees the failure and copied stays false.
            throw e;
        }
        File[] files = dir.listFiles();
        for (File child : files) {
            // Takes the first other file whose name contains dict and differs from the new name,
            // compared without case; when several exist, the listing order decides which one.
            if (child.isFile() && !child.getName().equalsIgnoreCase(dbName) && child.getName().contains("dict")) {
                oldDictName = child.getName();//旧的字典数据库名称
                break;
            }
        }
        if ("".equals(oldDictName)) {
            copied = true;
            return;
        }

        SQLiteDatabase oldDb = null;
        SQLiteDatabase newDb = null;
        try {
            newDb = openFendeTro(context);
            oldDb = SQLiteDatabase.openDatabase(dbDir + oldDictName, "YOUR_DB_PASSWORD", null, SQLiteDatabase.OPEN_READWRITE);
            // Favourite ids are read in full from the old file before any update is written to the
            // new one.
            restoreFavorites(getFavoriteIds(oldDb), newDb);
        } catch (Exception e) {
            Logger.debug("====" + e.getMessage());
            throw e;
        } finally {
            // Both handles are closed even when migration fails; the old file is deleted only
            // after a successful migration.
            if (oldDb != null) oldDb.close();
            if (newDb != null) newDb.close();
        }
        deleteFile(dbDir + oldDictName);
        copied = true;
    }

    /**
     * Sets favorite to 1 with one update per id; an id missing from the new table changes no rows.
     */
    private static void restoreFavorites(List favoriteIds, SQLiteDatabase db) {
        for (int i = 0; i < favoriteIds.size(); i++) {
            ContentValues v = new ContentValues();
            v.put("favorite", 1);
            db.update("hanzi", v, "id=?", new String[]{"" + favoriteIds.get(i)});
        }
    }

}
