/*
 * Puts this app version's encrypted dictionary in place and carries favourites over from an older
 * file. init copies the bundled asset to a file named with the package version code. It then takes
 * one other dictionary file from the same folder, sets that file's favourite ids on the new copy
 * and deletes it. DATABASE_PATH and CUR_DB_NAME are static state written by init, and
 * getSQLiteDatabase opens the versioned file, so init should run first.
 */
package com.garlavo.modernzhdict.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.garlavo.modernzhdict.util.CommonUtil;
import com.garlavo.modernzhdict.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class DBUtil {
    /**
     * 是否已完成初始化
     */
    public static boolean isInit = false;

    private static String DATABASE_PATH = "/data/data/com.garlavo.modernzhdict/databases/";
    private static final String ASSETS_DB_NAME = "hanzi_dict.db";
    /**
     * Set to "hanzi_dict_" + version code + ".db", so a version code of 12 gives hanzi_dict_12.db
     * and each app version has its own file.
     */
    private static String CUR_DB_NAME = "";
    private static String PRE_DB_NAME = "";
    private static final String PWD = "YOUR_DB_PASSWORD";

    private static SQLiteDatabase dbInstance;

    /**
     * 从assets目录中复制整个数据库文件到应用安装包内的database文件夹下.
     */
    public static synchronized void init(Context context) throws Exception {

        if (isInit) {
            return;
        }

        // 获取数据库新的路径
        String dbfile = context.getDatabasePath(CUR_DB_NAME = "hanzi_dict_" + CommonUtil.getPackageVersionCode(context) +".db").getPath();
        // 获取数据库文件所在的文件夹
        DATABASE_PATH = context.getDatabasePath(CUR_DB_NAME).getParent() + File.separator;

        // 判断有无新的数据库文件存在则不需要移动已点赞的记录
        File file = new File(dbfile);
        // The versioned name only appears after a complete copy, so its presence means this
        // version needs neither a copy nor a migration.
        if (file.exists()) {
            isInit = true;
            return;
        }

        File parent = new File(DATABASE_PATH);
        if (!parent.exists()) {
            parent.mkdirs();
        }
        InputStream is = null;
        OutputStream dbOS = null;
        // The copy goes to a side file that takes the versioned name only once complete, so a copy
        // cut short is never taken for the database.
        File partFile = new File(dbfile + ".part");

        try {
            is = context.getAssets().open(ASSETS_DB_NAME);
            dbOS = new FileOutputStream(partFile);

            byte[] buffer = new byte[2048];
            int length;
            // read returns -1 at end of stream, which ends the loop; a 5000-byte asset is written
            // as 2048, 2048 and 904 bytes.
            while ((length = is.read(buffer)) > 0) {
                dbOS.write(buffer, 0, length);
            }
            dbOS.flush();
            dbOS.close();
            is.close();
            if (!partFile.renameTo(file)) {
                throw new IOException("cannot rename " + partFile);
            }
        } catch (Exception e) {
            // Any failure removes the side file and rethrows, leaving isInit false so that a later
            // call starts the copy again.
            e.printStackTrace();
            LogUtils.w("====" + e.getMessage());
            partFile.delete();
            throw e;
        } finally {
            // Closed on the error path too; after a good copy the second close does nothing.
            if (dbOS != null) {
                dbOS.close();
            }
            if (is != null) {
                is.close();
            }
        }

        // 查询原有旧数据库名字
        for (File f : parent.listFiles()) {
            // A candidate is any other regular file whose name contains "dict"; only the first one
            // the listing returns is migrated and deleted.
            if (f.isFile() && !f.getName().equalsIgnoreCase(CUR_DB_NAME) && f.getName().contains("dict")) {
                PRE_DB_NAME = f.getName();
                break;
            }
        }

        // 原来不存在数据库时
        if ("".equals(PRE_DB_NAME)) {
            isInit = true;
            return;
        }


        // 存在数据库时，获取之前的已点赞则记录并更新数据库
        SQLiteDatabase preDb = null;
        SQLiteDatabase curDb = null;
        try {
            // If an open or the migration throws, the error reaches the caller with isInit false;
            // the versioned file is already there, so a later init returns at the existence check.
            curDb = SQLiteDatabase.openDatabase(DATABASE_PATH + CUR_DB_NAME, PWD, null, SQLiteDatabase.OPEN_READWRITE);
            preDb = SQLiteDatabase.openDatabase(DATABASE_PATH + PRE_DB_NAME, PWD, null, SQLiteDatabase.OPEN_READWRITE);

            // 获取所有已点赞的
            List<Integer> favoredList = getFavoredList(preDb);
            // 点赞
            migrateFavoredItems(favoredList, curDb);
        } catch (Exception e) {
            LogUtils.w("====" + e.getMessage());
            throw e;
        } finally {
            // getFavoredList and migrateFavoredItems each close the handle they are given; these
            // closes matter when an exception stops them first.
            if (preDb != null) {
                preDb.close();
            }
            if (curDb != null) {
                curDb.close();
            }
        }

        // 删除以前的旧数据库
        deleteFile(DATABASE_PATH + PRE_DB_NAME);

        isInit = true;


    }

    /** 获取所有已点赞的 */
    public static List<Integer> getFavoredList(SQLiteDatabase db) {
        List<Integer> idList = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select id from hanzi where favorite=1", null);
        } catch (Exception e) {
            e.printStackTrace();
            // An older file that can't be read has no favourites to carry over.
            db.close();
            return idList;
        }
        // Collects the id of every hanzi row with favorite=1; if rows 3 and 8 are marked, the list
        // is [3, 8].
        while(cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            idList.add(id);
        }
        cursor.close();
        db.close();

        return idList;
    }

    /**
     * 点赞
     */
    private static void migrateFavoredItems(List<Integer> favoredList, SQLiteDatabase database){

        // Runs one update per id, setting favorite to 1 on the matching hanzi row; an id with no
        // row in the new copy changes nothing, and an empty list only closes the database.
        for (int i = 0; i < favoredList.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("favorite", 1);
            database.update("hanzi", cv, "id=?", new String[] { favoredList.get(i) + "" });
        }

        database.close();
    }


    public static boolean deleteFile(String filePath){
        boolean isSuccess = false;

        File file = new File(filePath);
        if(file.isFile() && file.exists()){
            file.delete();
            isSuccess = true;
        }

        return isSuccess;
    }

    /**
     * path is joined to each name by concatenation, so it must end with a separator; the rename
     * happens only when the names differ, the old file exists and the new name is free.
     */
    public static void renameFile(String path, String oldName, String newName) {

        if (!oldName.equals(newName)) {// 新的文件名和以前文件名不同时,才有必要进行重命名
            File oldfile = new File(path + oldName);
            File newfile = new File(path + newName);
            if (!oldfile.exists()) {
                return;// 重命名文件不存在
            }
            if (newfile.exists())// 若在该目录下已经有一个文件和新文件名相同，则不允许重命名
                LogUtils.v("mytag:" + newName + "已经存在！");
            else {
                oldfile.renameTo(newfile);
            }
        } else {
            LogUtils.v("mytag:新文件名和旧文件名相同...");
        }
    }

    /**
     * Returns dbInstance when it is set; otherwise it opens a new read-write handle on this
     * version's file, recomputing CUR_DB_NAME the same way init does.
     */
    public static SQLiteDatabase getSQLiteDatabase(Context context) {
        if (dbInstance != null) {
            return dbInstance;
        }

        // 新路径
        String dbFile = context.getDatabasePath(CUR_DB_NAME = "hanzi_dict_" + CommonUtil.getPackageVersionCode(context) +".db").getPath();
        return SQLiteDatabase.openDatabase(dbFile, PWD, null, SQLiteDatabase.OPEN_READWRITE);
    }
}
