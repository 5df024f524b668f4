/*
 * Copies the bundled encrypted dictionary to a fixed path and, on the first run of a new app
 * version, carries favourites over. With no main file, the asset goes straight to it. On a
 * version's first run, the copy goes to hanzi_dict1.db and favourite ids from the existing file
 * are set on it. The old file is then deleted and the copy renamed to the main name.
 * getSQLiteDatabase opens that main file.
 */
package com.garlavo.modernzhdict.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.garlavo.modernzhdict.util.SharedPrefers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class DBUtil2 {
    private static boolean isInit = false; // 是否已完成初始化
    /**
     * Turned false only on a version's first run with the main file present; it sends the copy to
     * the side name and enables the migration step.
     */
    private static boolean isFstIns = true; // 是否第一次安装

    private static final String DATABASE_PATH = "/data/data/com.garlavo.modernzhdict/databases/";
    private static final String ENCRYPED_DATABASE_NAME = "hanzi_dict.db";
    private static final String ENCRYPED_DATABASE_NAME_BAK = "hanzi_dict1.db";
    private static final String PWD = "YOUR_DB_PASSWORD";

    /**
     * 从assets目录中复制整个数据库文件到应用安装包内的database文件夹下.
     */
    public synchronized static void init(Context context) {
        // Runs before the isInit check, so every call loads the native SQLCipher libraries, even
        // after init is done.
        SQLiteDatabase.loadLibs(context);

        if (isInit) {
            return;
        }

        String physicalPath = DATABASE_PATH + ENCRYPED_DATABASE_NAME;

        File f = new File(physicalPath);
        if (f.exists()) {
            // There are three cases: no file means a first install copied to the main name, a file
            // on this version's first run means an upgrade, and a file otherwise means nothing to
            // do.
            if (SharedPrefers.isThisVerFstRun) {
                isFstIns = false;
                physicalPath = DATABASE_PATH + ENCRYPED_DATABASE_NAME_BAK;
            } else {
                isInit = true;
                Log.w("aaaaaaaaa", "");
                return;
            }
        }

        // 判断文件夹是否存在
        File dir = new File(DATABASE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getAssets().open(ENCRYPED_DATABASE_NAME);
            os = new FileOutputStream(physicalPath);

            byte[] buffer = new byte[2048];
            int length;
            // Copies in 2048-byte chunks until read returns -1; a 3000-byte asset is written as
            // 2048 and then 952 bytes.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // A copy cut short is removed and init stops, so the existing file and its favourites
            // stay as they are.
            deleteFile(physicalPath);
            return;
        } finally {
            // An IOException from the output's flush or close is dropped, and the input is still
            // closed in its own try.
            try {
                os.flush();
                os.close();
            } catch (IOException e) {
            }
            try {
                is.close();
            } catch (IOException e) {
            }
        }

        // 覆盖安装的要移动已点赞的记录并更新数据库，并删除老数据库
        if (!isFstIns) {
            // currentDatabase is the new copy under the backup name and previousDatabase is the
            // older file; favorites go from the older file into the new copy.
            SQLiteDatabase currentDatabase = SQLiteDatabase.openDatabase(DATABASE_PATH + ENCRYPED_DATABASE_NAME_BAK, PWD, null, SQLiteDatabase.OPEN_READWRITE);
            SQLiteDatabase previousDatabase = SQLiteDatabase.openDatabase(DATABASE_PATH + ENCRYPED_DATABASE_NAME, PWD, null, SQLiteDatabase.OPEN_READWRITE);

            try {
                // 获取所有已点赞的
                List<Integer> favoredList = getFavoredList(previousDatabase);

                // 点赞
                migrateFavoredItems(favoredList, currentDatabase);
            } finally {
                // Both are closed by the calls above; this covers a throw from either.
                previousDatabase.close();
                currentDatabase.close();
            }

            // 删除老数据库 重命名新数据库
            DBUtil2.deleteFile(DATABASE_PATH + ENCRYPED_DATABASE_NAME);
            // Ordered after the delete because renameFile refuses when the target name exists;
            // once hanzi_dict.db is gone, hanzi_dict1.db takes its name.
            DBUtil2.renameFile(DATABASE_PATH, ENCRYPED_DATABASE_NAME_BAK, ENCRYPED_DATABASE_NAME);
        }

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
        while(cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            idList.add(id);
        }
        cursor.close();
        // The cursor and the given handle are both closed before returning, so the caller must not
        // use that handle afterwards.
        db.close();

        return idList;
    }

    /**
     * 点赞
     */
    private static void migrateFavoredItems(List<Integer> favoredList, SQLiteDatabase database){

        for (int i = 0; i < favoredList.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("favorite", 1);
            // Each id is passed as a string argument, so 42 becomes "42", and sets favorite to 1
            // on that hanzi row; unknown ids change no row.
            database.update("hanzi", cv, "id=?", new String[] { favoredList.get(i) + "" });
        }

        database.close();
    }


    public static boolean deleteFile(String filePath){
        boolean isSuccess = false;

        File file = new File(filePath);
        // true means a regular file was present when delete was called, not that the delete
        // succeeded.
        if(file.isFile() && file.exists()){
            file.delete();
            isSuccess = true;
        }

        return isSuccess;
    }

    public static void renameFile(String path, String oldName, String newName) {

        // Names are appended to path directly, so path needs a trailing separator; a clash with an
        // existing file is only logged.
        if (!oldName.equals(newName)) {// 新的文件名和以前文件名不同时,才有必要进行重命名
            File oldfile = new File(path + oldName);
            File newfile = new File(path + newName);
            if (!oldfile.exists()) {
                return;// 重命名文件不存在
            }
            if (newfile.exists())// 若在该目录下已经有一个文件和新文件名相同，则不允许重命名
                Log.v("mytag:", newName + "已经存在！");
            else {
                oldfile.renameTo(newfile);
            }
        } else {
            Log.v("mytag:", "新文件名和旧文件名相同...");
        }
    }

    public static SQLiteDatabase getSQLiteDatabase(Context context) {
        SQLiteDatabase.loadLibs(context);
        String dbPath = DATABASE_PATH + ENCRYPED_DATABASE_NAME;

        // Opens a new read-write handle on every call, after loading the native libraries.
        return SQLiteDatabase.openDatabase(dbPath, PWD, null, SQLiteDatabase.OPEN_READWRITE);
    }
}
