/*
 * Answers dictionary lookups against the hanzi table: the stroke-order value, favourites, a
 * character's detail, an ordered list for a string, a search across several columns, and the
 * favourite flag. Every method opens its own handle through FendeTroHelper.openFendeTro and closes
 * it before returning. Rows come back as maps from column name to string value.
 */
package fendetro;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

public class HanziQuery {

    /**
     * If several rows share zi1, the last one read wins; a null column and no match both give an
     * empty string.
     */
    public String getBishun(Context context, String q) {
        SQLiteDatabase db = FendeTroHelper.openFendeTro(context.getApplicationContext());
        Cursor c = db.rawQuery("select bishungif from hanzi where zi1=?", new String[]{q});
        String bishunGif = "";
        while (c.moveToNext()) {
            bishunGif = c.getString(c.getColumnIndex("bishungif"));
        }
        c.close();
        db.close();
        return bishunGif != null ? bishunGif : "";
    }

    public List getFavorites(Context context) {
        List favorites = new ArrayList();
        SQLiteDatabase db = FendeTroHelper.openFendeTro(context.getApplicationContext());

        Cursor c = db.rawQuery("select * from hanzi where favorite=1", null);
        while (c.moveToNext()) {
            Map zi = new HashMap();
            String[] keys = c.getColumnNames();
            for (int i = 0; i < keys.length; i++) {
                String key = keys[i];
                zi.put(key, c.getString(c.getColumnIndex(key)));
            }
            favorites.add(zi);
        }
        c.close();
        db.close();
        return favorites;
    }

    /**
     * Matching rows are merged into one map, so with duplicate zi1 rows the later values overwrite
     * the earlier ones; no match gives an empty map.
     */
    public Map getCharDetail(Context context, String char1) {
        Map result = new HashMap();
        SQLiteDatabase db = FendeTroHelper.openFendeTro(context.getApplicationContext());
        Cursor c = db.rawQuery("select * from hanzi where zi1=?", new String[]{char1});
        while (c.moveToNext()) {
            String[] keys = c.getColumnNames();
            for (int i = 0; i < keys.length; i++) {
                String key = keys[i];
                result.put(key, c.getString(c.getColumnIndex(key)));
            }
        }
        c.close();
        db.close();
        return result;
    }

    /**
     * words must hold at least one char, because the placeholder list is built by dropping a
     * trailing comma, and deleteCharAt(-1) on an empty buffer throws.
     */
    public List getCharsInOrder(Context context, String words) {
        SQLiteDatabase db = FendeTroHelper.openFendeTro(context);
        char[] chars = words.toCharArray();
        StringBuffer sb = new StringBuffer();
        String[] args = new String[chars.length];
        for (int i = 0; i < chars.length; i++) {
            sb.append("?");
            sb.append(",");
            args[i] = String.valueOf(chars[i]);
        }
        // For a three-char string, for example, the clause becomes (?,?,?), with one bound
        // argument per char.
        String s1 = "(" + sb.deleteCharAt(sb.length() - 1).toString() + ")";

        Cursor c = db.rawQuery("select * from hanzi where zi1 in " + s1, args);
        List zis = new ArrayList();
        while (c.moveToNext()) {
            Map zi = new HashMap();
            String[] keys = c.getColumnNames();
            for (int i = 0; i < keys.length; i++) {
                String key = keys[i];
                zi.put(key, c.getString(c.getColumnIndex(key)));
            }
            zis.add(zi);
        }
        c.close();
        db.close();
        List data = new ArrayList();
        // Puts rows back in input order, since the IN query has no ORDER BY. A char with no row is
        // left out, and a repeated char adds the same map object again.
        for (int i = 0; i < chars.length; i++) {
            for (int j = 0; j < zis.size(); j++) {
                Map zj = (Map) zis.get(j);
                // Both sides go through string concatenation, so a null zi1 compares as the text
                // null instead of throwing.
                if (("" + zj.get("zi1")).equals("" + chars[i])) {
                    data.add(zj);
                    break;
                }
            }
        }
        return data;
    }

    /**
     * pinyinqushengdiao can hold several items separated by a full-width comma; the three LIKE
     * patterns match query as the first, a middle or the last item. For example, a stored value
     * a，b，c matches the queries a, b and c.
     */
    public List search(Context context, String query) {
        List data = new ArrayList();
        SQLiteDatabase db = FendeTroHelper.openFendeTro(context.getApplicationContext());
        // Other columns need an exact match, and wubi86 is compared against the upper-cased query.
        Cursor c = db.rawQuery("select * from hanzi where zi1=?"
                + " or zi2=?" + " or bushou=?" + " or pinyinqushengdiao=?"
                + " or pinyinqushengdiao like ?" + " or pinyinqushengdiao like ?"
                + " or pinyinqushengdiao like ?" + " or zongbihua=?"
                + " or wubi86=?", new String[]{query, query, query, query,
                query + "，%", "%，" + query + "，%", "%，" + query, query, query.toUpperCase()});
        while (c.moveToNext()) {
            Map zi = new HashMap();
            String[] keys = c.getColumnNames();
            for (int i = 0; i < keys.length; i++) {
                String key = keys[i];
                zi.put(key, c.getString(c.getColumnIndex(key)));
            }
            data.add(zi);
        }
        c.close();
        db.close();
        return data;
    }

    /**
     * f is an int joined into the SQL text while char1 is bound as a parameter; every row whose
     * zi1 equals char1 receives the new flag.
     */
    public void setFavorite(Context context, String char1, int f) {
        SQLiteDatabase db = FendeTroHelper.openFendeTro(context.getApplicationContext());
        db.execSQL("update hanzi set favorite=" + f + " where zi1=?", new Object[]{char1});
        db.close();
    }

}
