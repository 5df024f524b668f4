/*
 * Serves one process-wide helper. Its first construction places the encrypted dictionary from
 * assets into the app's databases folder if no file of that name exists, and getSQLiteDatabase
 * returns a readable handle opened with the fixed key. Construction loads the library, looks up
 * the folder and runs copyDataBase. The copy lets the helper create the folder and an empty file,
 * closes it, then overwrites it with the asset. The empty onCreate and onUpgrade leave all schema
 * and data to the copied file.
 */
package com.garlavo.modernzhdict.db;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelperBAK extends SQLiteOpenHelper {
    private static final String DB_NAME = "hanzi_dict.db";
    private static final int DB_VERSION = 1;
    private static final String PWD = "YOUR_DB_PASSWORD";
    private static String DB_PATH = ""; // 在手机里存放数据库的位置

    private static SQLiteDatabase mDataBase;

    private final Context mContext;

    private static DatabaseHelperBAK mInstance;

    public synchronized static DatabaseHelperBAK getInstance(Context context) {
        if (mInstance == null) {
            // Held through the application context, so the static instance keeps no activity
            // alive.
            mInstance = new DatabaseHelperBAK(context.getApplicationContext());
        }

        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private DatabaseHelperBAK(Context context) {
        super(context, DB_NAME, null, DB_VERSION);

        SQLiteDatabase.loadLibs(context);

        // The folder comes from dataDir where the API provides it; otherwise it is built from the
        // package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }

        this.mContext = context;
        copyDataBase();
    }

    private boolean checkDataBase() {
        return new File(DB_PATH + DB_NAME).exists();
    }

    
    private void copyDataBase() {

        try {
            if(!checkDataBase()){
                //初始化存盘位置文件夹和hdb文件
                getReadableDatabase(PWD);
                close();

                // Runs after close, so the asset bytes replace the file with no handle still open
                // on it.
                copyDBFile();
            }
        } catch (IOException e) {
            // A failed copy removes the file and fails construction, so the next getInstance
            // copies again instead of keeping an empty database.
            e.printStackTrace();
            new File(DB_PATH + DB_NAME).delete();
            throw new RuntimeException(e);
        }
    }

    private void copyDBFile() throws IOException{

        // Both streams are closed on an error too.
        try (InputStream mInput = mContext.getAssets().open(DB_NAME);
             OutputStream mOutput = new FileOutputStream(DB_PATH + DB_NAME)) {
            byte[] mBuffer = new byte[1024];
            int mLength;
            // Reads until -1; a 2500-byte asset is written as 1024, 1024 and 452 bytes.
            while ((mLength = mInput.read(mBuffer)) > 0) {
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
            mOutput.close();
            mInput.close();
        }

    }


    // 如果外部引用，这样关闭DATABASE
    @Override
    public synchronized void close(){
        if (mDataBase != null) {
            mDataBase.close();
        }

        super.close();

    }


    public static SQLiteDatabase getSQLiteDatabase(Context context) {
        SQLiteDatabase.loadLibs(context);
        // On the first call, getInstance may construct the helper and copy the file before the
        // database is opened.
        DatabaseHelperBAK databaseHelper = DatabaseHelperBAK.getInstance(context);

        return databaseHelper.getReadableDatabase(PWD);
    }

}
