/*
 * Reads one Chinese-character dictionary from the database obtained through DBUtil and turns its
 * rows into maps keyed by column name. Each public method opens the database, runs one query or
 * update on the hanzi or movie table, copies the result, then closes the cursor and the database
 * before returning, so no state is shared between calls. The list methods build one map per row
 * with every value read as a string. PinYinString sorts pinyin strings by rewriting tone-marked
 * vowels as a base vowel plus a tone digit before comparing.
 */
package com.garlavo.modernzhdict.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class HanziDao {

    /*
     * 查询某一汉字的详细信息，所有字段写到map里
     * */
    public Map<String, Object> getHanziInfo(Context context, String zi) {
        //定义数据结构，包含汉字所有信息
        Map<String, Object> result = new HashMap<>();
        //加载汉字表
        SQLiteDatabase sqLiteDatabase = DBUtil.getSQLiteDatabase(context.getApplicationContext());
        //sql语句查询某一汉字的信息
        String sql = "select * from hanzi where zi1=?";
        //执行查询
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(zi)});
        //从查询结果中，解析所有字段存入map
        while (cursor.moveToNext()) {
            // Every column is read with getString, so numeric columns arrive as strings. If
            // several rows match, later rows overwrite the same keys and the map holds the last
            // one; with no match the map is empty.
            String columnNames[] = cursor.getColumnNames();
            for (int i = 0; i < columnNames.length; i++) {
                result.put(columnNames[i], cursor.getString(cursor.getColumnIndex(columnNames[i])));
            }
        }
        //关闭连接
        cursor.close();
        // The cursor is closed before the database it reads from.
        sqLiteDatabase.close();
        //返回结果
        return result;
    }

    /**
     * Returns the bishungif value of the last row whose zi1 equals zi.
     */
    public String getBishunGif(Context context, String zi) {
        SQLiteDatabase database = DBUtil.getSQLiteDatabase(context.getApplicationContext());
        Cursor cursor = database.rawQuery("select bishungif from hanzi where zi1=?", new String[]{String.valueOf(zi)});
        String bishungif = "";
        while (cursor.moveToNext()) {
            bishungif = cursor.getString(cursor.getColumnIndex("bishungif"));
        }
        cursor.close();
        database.close();
        // getString gives null for an SQL NULL column, and bishungif stays "" when no row matched;
        // either way callers receive a non-null string.
        if (bishungif == null) bishungif = "";
        return bishungif;
    }

    /*
     * 从movie表读取某一汉字的笔顺视频字节，没有查到时返回null
     * */
    public byte[] getBishunVideoBytes(Context context, String zi) {
        //加载汉字表
        SQLiteDatabase sqLiteDatabase = DBUtil.getSQLiteDatabase(context.getApplicationContext());
        //sql语句查询某一汉字的视频
        String sql = "select * from movie where zi=?";
        //执行查询
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(zi)});
        //默认为null
        byte[] result = null;
        //取第二列的视频数据
        while (cursor.moveToNext()) {
            //视频字段是BLOB字节数据
            result = cursor.getBlob(cursor.getColumnIndex(cursor.getColumnNames()[1]));
        }
        //关闭连接
        cursor.close();
        // result stays null when no row matched. The blob comes from the second column in the
        // movie table's column order, so reordering that table's columns changes what is returned.
        sqLiteDatabase.close();
        //返回结果
        return result;
    }


    /*
     * 收藏或取消收藏某一汉字，修改favorite属性
     * */
    public void updateHanziFav(Context context, String zi, int fav) {
        //加载汉字表
        SQLiteDatabase sqLiteDatabase = DBUtil.getSQLiteDatabase(context.getApplicationContext());
        //sql语句修改某一汉字的收藏状态
        String sql = "update hanzi set favorite=" + fav + " where zi1=?";
        //执行汉字收藏操作
        sqLiteDatabase.execSQL(sql, new Object[]{String.valueOf(zi)});
        //关闭连接
        sqLiteDatabase.close();
    }

    /*
     * 按汉字、拼音、部首、总笔画或五笔编码查询单字
     * */
    public List<Map<String, Object>> getHanziItemsFuzzy(Context c, String s) {
        //本方法返回一个集合，集合中存了Map数据用于显示列表项
        List<Map<String, Object>> list = new ArrayList<>();
        //打开数据库
        SQLiteDatabase db = DBUtil.getSQLiteDatabase(c.getApplicationContext());
        //查询某一个字符串
        String sql = "select * from hanzi where zi1=? or " +
                "zi2=? or " +
                "bushou=? or " +
                "pinyinqushengdiao=? or " +
                //多音字之间使用中文逗号隔开，只要其中某一个音相同，都在查询之列
                "pinyinqushengdiao like ? or " +
                "pinyinqushengdiao like ? or " +
                "pinyinqushengdiao like ? or " +
                "zongbihua=? or " +
                "wubi86=?";
        //执行查询
        Cursor cursor = db.rawQuery(sql, new String[]{s, s, s, s,
                s + "，%", "%，" + s + "，%", "%，" + s, s, s.toUpperCase()});
        //处理查询结果
        while (cursor.moveToNext()) {
            // The conditions are OR-ed in one WHERE, so a row matching several of them still
            // appears once. The three LIKE patterns catch a value inside a comma-separated list:
            // for s = "chong", "chong，%" matches it first, "%，chong，%" in the middle and "%，chong"
            // last. wubi86 is compared with the upper-cased input.
            Map<String, Object> map = new HashMap<>();
            String columnNames[] = cursor.getColumnNames();
            for (int i = 0; i < columnNames.length; i++) {
                map.put(columnNames[i], cursor.getString(cursor.getColumnIndex(columnNames[i])));
            }
            list.add(map);
        }
        cursor.close();
        //关闭连接
        db.close();
        //返回结果集
        return list;
    }

    /*
     * 查询词语中的每一个字，并按输入的顺序排列结果
     * */
    public List<Map<String, Object>> getHanziItemsByWords(Context c, String words) {
        //打开数据库
        SQLiteDatabase db = DBUtil.getSQLiteDatabase(c);
        //1.把词语的每一个字分开来查询，然后把结果集重新按照顺序合并
        char[] zis = words.toCharArray();
        // The split is per char, so a character outside the Basic Multilingual Plane becomes two
        // separate arguments.
        String[] args = new String[zis.length];
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < zis.length; i++) {
            // Builds one placeholder per char: for "你好" sb becomes "?,?," and the trailing comma
            // is removed below, giving "(?,?)".
            sb.append("?");
            sb.append(",");
            args[i] = "" + zis[i];
        }
        // An empty word gives "()", which matches no row.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        String chars = "(" + sb.toString() + ")";
        //查询词语中的所有字
        String sql = "select * from hanzi where zi1 in " + chars;
        //执行查询
        Cursor cursor = db.rawQuery(sql, args);
        //处理查询结果
        List<Map<String, Object>> list = new ArrayList<>();
        // IN returns rows in database order, not in the order of the word, which is why step 2
        // regroups them.
        while (cursor.moveToNext()) {
            Map<String, Object> map = new HashMap<>();
            String columnNames[] = cursor.getColumnNames();
            for (int j = 0; j < columnNames.length; j++) {
                map.put(columnNames[j], cursor.getString(cursor.getColumnIndex(columnNames[j])));
            }
            list.add(map);
        }
        cursor.close();
        //关闭连接
        db.close();
        //2.按照词语中字的顺序，从结果集中重新合并
        List<Map<String, Object>> list2 = new ArrayList<>();
        // For each input char, the first row whose zi1 equals it is appended. A repeated char such
        // as in "谢谢" yields the same map twice, and a char with no row is simply skipped.
        for (int i = 0; i < zis.length; i++) {
            for (int j = 0; j < list.size(); j++) {
                // Concatenating with "" turns a null zi1 into the text "null" instead of throwing.
                if (("" + list.get(j).get("zi1")).equals("" + zis[i])) {
                    list2.add(list.get(j));
                    break;
                }
            }
        }
        //返回结果集
        return list2;
    }

    /*
     * 获取favorite=1的所有收藏汉字
     * */
    public List<Map<String, Object>> getFavorHanziItems(Context context) {
        //数据结构
        List<Map<String, Object>> result = new ArrayList<>();
        //加载汉字表
        SQLiteDatabase sqLiteDatabase = DBUtil.getSQLiteDatabase(context.getApplicationContext());
        //sql语句查询所有收藏的汉字
        String sql = "select * from hanzi where favorite=1";
        //执行查询
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        //处理查询结果
        while (cursor.moveToNext()) {
            // Only rows with favorite equal to 1 are returned, in database order.
            Map<String, Object> map = new HashMap<>();
            String columnNames[] = cursor.getColumnNames();
            for (int i = 0; i < columnNames.length; i++) {
                map.put(columnNames[i], cursor.getString(cursor.getColumnIndex(columnNames[i])));
            }
            result.add(map);
        }
        //关闭连接
        cursor.close();
        sqLiteDatabase.close();
        //返回结果集
        return result;
    }

    /**
     * 拼音实体类
     */
    public class PinYinString implements Comparable<PinYinString> {

        /**
         * Must be non-null; compareTo calls length() on it.
         */
        private String pinyin;

        public String getPinyin() {
            return pinyin;
        }

        /**
         * As a non-static inner class it needs an enclosing HanziDao instance to be created.
         */
        public PinYinString(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * Both strings are rewritten one character at a time and the results are compared with
         * String.compareTo. For example "hǎo" becomes "ha3o" and "hāo" becomes "ha1o", so hāo
         * sorts before hǎo.
         */
        @Override
        public int compareTo(PinYinString pinYinString) {
            String pinyin1 = this.pinyin;
            String pinyin2 = pinYinString.pinyin;
            //带声调的韵母及其对应的韵母加数字声调
            String duoyinyuanyinGroupsBold[] = new String[]{"ā", "á", "ǎ", "à", "ō", "ó", "ǒ", "ò", "ē", "é", "ě", "è", "ī", "í", "ǐ", "ì", "ū", "ú", "ǔ", "ù", "ǖ", "ǘ", "ǚ", "ǜ"};
            // Parallel to the array above: entry j here replaces entry j there, so both must keep
            // the same 24-entry order.
            String duoyinyuanyinGroupsNormal[] = new String[]{"a1", "a2", "a3", "a4", "o1", "o2", "o3", "o4", "e1", "e2", "e3", "e4", "i1", "i2", "i3", "i4", "u1", "u2", "u3", "u4", "ü1", "ü2", "ü3", "ü4"};
            StringBuffer sb1 = new StringBuffer();
            // Characters that are not in the tone table, such as consonants, plain vowels and
            // commas, are copied unchanged.
            for (int i = 0; i < pinyin1.length(); i++) {
                //第几个字符
                String simplePinYinChar = pinyin1.substring(i, i + 1);
                //带声调的韵母替换为韵母加数字
                for (int j = 0; j < duoyinyuanyinGroupsBold.length; j++) {
                    if (simplePinYinChar.equals(duoyinyuanyinGroupsBold[j])) {
                        simplePinYinChar = duoyinyuanyinGroupsNormal[j];
                        break;
                    }
                }
                sb1.append(simplePinYinChar);
            }
            StringBuffer sb2 = new StringBuffer();
            for (int i = 0; i < pinyin2.length(); i++) {
                //第几个字符
                String simplePinYinChar = pinyin2.substring(i, i + 1);
                //带声调的韵母替换为韵母加数字
                for (int j = 0; j < duoyinyuanyinGroupsBold.length; j++) {
                    if (simplePinYinChar.equals(duoyinyuanyinGroupsBold[j])) {
                        simplePinYinChar = duoyinyuanyinGroupsNormal[j];
                        break;
                    }
                }
                sb2.append(simplePinYinChar);
            }
            // Digits sort before letters: "hǎo" gives "ha3o" and "hao" stays "hao", and since '3'
            // precedes 'o', the toned form sorts first; "ma" against "mā" ("ma1") puts the shorter
            // "ma" first.
            int result = sb1.toString().compareTo(sb2.toString());
            return result;
        }
    }

}
