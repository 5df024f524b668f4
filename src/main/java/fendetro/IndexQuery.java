/*
 * Builds the grouped character lists for the pinyin, radical and stroke indexes from the hanzi
 * table of the database FendeTroHelper opens. query opens the database and runs the queries for
 * the chosen mode. Each row becomes a map with five keys, and the maps are packed into
 * SectionGroupItemEntity sections marked expanded; the database is closed at the end. Pinyin
 * sections come from a set of readings and are then sorted. Radical and stroke sections follow a
 * fixed list of SQL ranges with index-aligned titles, and empty ones are dropped.
 */
package fendetro;

import android.content.Context;

import com.garlavo.modernzhdict.section.SectionGroupItemEntity;
import util.Logger;
import com.garlavo.modernzhdict.util.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * 分组列表查询数据层
 */
public class IndexQuery {
    //模式：0，拼音查询模式
    private static final int MODE_PINYIN = 0;
    //模式：1，部首查询模式
    private static final int MODE_BUSHOU = 1;
    //模式：2，起笔检索模式
    private static final int MODE_BIHUA = 2;

    /**
     * Builds expandable sections for one of three modes. 0 groups characters by toned pinyin
     * matching the toneless s. 1 takes s as a radical and splits by strokes outside the radical. 2
     * expects s to hold a stroke count before "画" and a first stroke after "起笔 ", and splits by
     * the second stroke.
     */
    public List<SectionGroupItemEntity<String, Map<String, Object>>> query(Context c, int mode, String s) {

        // Only one mode branch runs because the three mode constants differ; any other mode leaves
        // this list empty.
        List<SectionGroupItemEntity<String, Map<String, Object>>> sectionGroupItems = new ArrayList<>();

        //打开数据库
        SQLiteDatabase db = FendeTroHelper.openFendeTro(c.getApplicationContext());

        // Example: for s "hao" the arguments are "hao", "hao，%", "%，hao，%" and "%，hao". These
        // match a toneless column that is exactly hao, or holds hao first, in the middle or last
        // in its full-width-comma list. A plain '%hao%' would also match shao, and these patterns
        // do not.
        if (mode == MODE_PINYIN) {
            // pinyinItems holds one map per matching reading. pinyinSet holds the distinct toned
            // readings that become the section titles.
            List<Map<String, Object>> pinyinItems = new ArrayList<>();
            //初始化数据集合
            Set<String> pinyinSet = new HashSet<>();
            //按不带声调的拼音查询，多音字之间使用中文逗号隔开
            String sql = "select zi1,zi2,iszi1std,iszi2std,pinyin,pinyinqushengdiao from hanzi where " +
                    "pinyinqushengdiao=? or " +
                    "(pinyinqushengdiao like ?) or " +
                    "(pinyinqushengdiao like ?) or " +
                    "(pinyinqushengdiao like ?)";
            // This query matches any character having s among its toneless readings. The loop
            // below keeps only the readings whose tones, once stripped, equal s, so a polyphonic
            // character lands only under the readings that match.
            Logger.warn("sql:" + sql);
            //执行查询
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(s), s + "，%", "%，" + s + "，%", "%，" + s});
            //处理查询结果
            while (cursor.moveToNext()) {
                //带声调的汉字拼音
                String pinyin = cursor.getString(cursor.getColumnIndex("pinyin"));
                //拆分多音字
                String duoyinzi[] = pinyin.split("，");
                //找出与查询拼音相符的读音
                for (int i = 0; i < duoyinzi.length; i++) {
                    //某一读音
                    String simplepinyin = duoyinzi[i];
                    //去掉声调
                    simplepinyin = simplepinyin.replaceAll("(ā|á|ǎ|à)", "a");
                    simplepinyin = simplepinyin.replaceAll("(ō|ó|ǒ|ò)", "o");
                    simplepinyin = simplepinyin.replaceAll("(ē|é|ě|è)", "e");
                    simplepinyin = simplepinyin.replaceAll("(ī|í|ǐ|ì)", "i");
                    simplepinyin = simplepinyin.replaceAll("(ū|ú|ǔ|ù)", "u");
                    // ü keeps its dots, so "lǜ" becomes "lü" and only an s spelled with ü matches
                    // it.
                    simplepinyin = simplepinyin.replaceAll("(ǖ|ǘ|ǚ|ǜ)", "ü");
                    // Each matching reading adds its own map carrying that toned reading. One
                    // character can therefore appear under two sections when two of its readings
                    // differ only in tone.
                    if (simplepinyin.equals(s)) {
                        // All three modes fill maps with the same keys, zi1, zi2, iszi1std,
                        // iszi2std and pinyin, and every value is read as a string.
                        Map<String, Object> map = new HashMap<>();
                        map.put("zi1", cursor.getString(cursor.getColumnIndex("zi1")));
                        map.put("zi2", cursor.getString(cursor.getColumnIndex("zi2")));
                        map.put("iszi1std", cursor.getString(cursor.getColumnIndex("iszi1std")));
                        map.put("iszi2std", cursor.getString(cursor.getColumnIndex("iszi2std")));
                        // Only the single toned reading is stored, not the whole pinyin column, so
                        // the grouping below can compare it with a section title by equals.
                        map.put("pinyin", duoyinzi[i]);
                        pinyinItems.add(map);
                        // A reading already in the set adds nothing here, but its map has still
                        // been added above.
                        pinyinSet.add(duoyinzi[i]);
                    }
                }
            }
            //游标关闭连接
            cursor.close();
            //关闭数据库
            db.close();
            //按带声调的拼音分组
            for (String pinyin : pinyinSet) {
                // pinyinSet removes duplicate readings but iterates in no fixed order, so the
                // sections are sorted after they are built.
                SectionGroupItemEntity<String, Map<String, Object>> sectionGroupItemEntity = new SectionGroupItemEntity<String, Map<String, Object>>();
                //parent指是分段标题(父View)
                sectionGroupItemEntity.setParent(pinyin);
                //默认展开
                sectionGroupItemEntity.setExpand(true);
                //children指是分组内的项(子View)
                sectionGroupItemEntity.setChildList(new ArrayList<Map<String, Object>>());
                //一个拼音可以有多个字匹配
                for (int i = 0; i < pinyinItems.size(); i++) {
                    // Each section scans every collected map, so the work grows with sections
                    // times maps. Within a section, maps keep the order of the cursor.
                    if (pinyin.equals(pinyinItems.get(i).get("pinyin"))) {
                        sectionGroupItemEntity.getChildList().add(pinyinItems.get(i));
                    }
                }
                //保存每一个分组
                sectionGroupItems.add(sectionGroupItemEntity);
            }
            //分组排序
            Collections.sort(sectionGroupItems);
        }

        // s is used both as the bound radical and as the start of every section title.
        if (mode == MODE_BUSHOU) {
            List<Map<String, Object>> bushou = new ArrayList<>();
            //按部外笔画分段查询
            String sql[] = new String[4];
            // The four ranges 0–3, 4–6, 7–10 and 11+ are contiguous and do not overlap, so each
            // character falls into exactly one section. bihuaTitle must stay index-aligned with
            // sql.
            sql[0] = "select zi1,zi2,iszi1std,iszi2std,pinyin,bushou,buwaibihua from hanzi where bushou=? and buwaibihua>=0 and buwaibihua<=3 order by buwaibihua";
            sql[1] = "select zi1,zi2,iszi1std,iszi2std,pinyin,bushou,buwaibihua from hanzi where bushou=? and buwaibihua>=4 and buwaibihua<=6 order by buwaibihua";
            sql[2] = "select zi1,zi2,iszi1std,iszi2std,pinyin,bushou,buwaibihua from hanzi where bushou=? and buwaibihua>=7 and buwaibihua<=10 order by buwaibihua";
            sql[3] = "select zi1,zi2,iszi1std,iszi2std,pinyin,bushou,buwaibihua from hanzi where bushou=? and buwaibihua>=11 order by buwaibihua";
            final String bihuaTitle[] = new String[]{"剩0至3画", "剩4至6画", "剩7至10画", "剩11画及以上"};
            //执行查询
            for (int i = 0; i < sql.length; i++) {
                // bushou is reused across ranges. Children are copied into a fresh list so that
                // clearing it on the next pass does not empty an earlier section.
                bushou.clear();
                // Each query's SQL text is logged at warn level with its range index.
                Logger.warn("sql" + i + ":" + sql[i]);
                SectionGroupItemEntity<String, Map<String, Object>> sectionGroupItemEntity = new SectionGroupItemEntity<String, Map<String, Object>>();
                // The title joins s, a space and the range label: s "口" at index 1 gives "口
                // 剩4至6画".
                sectionGroupItemEntity.setParent(s + " " + bihuaTitle[i]);
                // Each range query is ordered by buwaibihua, so within a section the characters
                // with fewer remaining strokes come first.
                Cursor cursor = db.rawQuery(sql[i], new String[]{String.valueOf(s)});
                //处理查询结果
                while (cursor.moveToNext()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("zi1", cursor.getString(cursor.getColumnIndex("zi1")));
                    map.put("zi2", cursor.getString(cursor.getColumnIndex("zi2")));
                    map.put("iszi1std", cursor.getString(cursor.getColumnIndex("iszi1std")));
                    map.put("iszi2std", cursor.getString(cursor.getColumnIndex("iszi2std")));
                    map.put("pinyin", cursor.getString(cursor.getColumnIndex("pinyin")));
                    bushou.add(map);
                }
                //游标关闭连接
                cursor.close();
                sectionGroupItemEntity.setChildList(new ArrayList<Map<String, Object>>());
                //把本段查到的字加入分组
                for (int j = 0; j < bushou.size(); j++) {
                    sectionGroupItemEntity.getChildList().add(bushou.get(j));
                }
                //默认展开
                sectionGroupItemEntity.setExpand(true);
                // Ranges with no characters produce no section.
                if (sectionGroupItemEntity.getChildList().size() > 0) {
                    //只保存非空的分组
                    sectionGroupItems.add(sectionGroupItemEntity);
                }
            }
            //关闭数据库
            db.close();
        }

        // Example: s "五画 起笔 丨" gives zong 5 from "五" and bihua "丨", so bishun is 2. The six
        // queries then look for five-stroke characters whose order is exactly "2", then like "21%"
        // through "25%".
        if (mode == MODE_BIHUA) {
            //总笔画
            List<Map<String, Object>> zongbihua = new ArrayList<>();
            //这个总笔画数字
            int zong = 1;
            //这个笔顺数字
            int bishun = 1;
            // The text before 画 goes through NumberUtils.parse, so "十二" gives "12" and zong 12. An
            // s without 画 makes substring throw, and that exception is caught here as well.
            try {
                // If the count cannot be parsed, zong stays 1.
                zong = Integer.parseInt(NumberUtils.parse(s.substring(0, s.indexOf("画"))));
            } catch (Exception e) {
                // The stack trace is printed and the method goes on with zong 1, so an unreadable
                // count yields one-stroke sections rather than an error.
                e.printStackTrace();
            }
            //这个是起笔的笔画
            String bihua = s.substring(s.indexOf("起笔 ") + 3);
            //起笔笔画对应的笔顺数字
            if ("一".equals(bihua)) bishun = 1;
            // A stroke outside these five leaves bishun at 1: the queries run as for 一, while the
            // titles show the given stroke.
            if ("丨".equals(bihua)) bishun = 2;
            if ("丿".equals(bihua)) bishun = 3;
            if ("丶".equals(bihua)) bishun = 4;
            if ("乛".equals(bihua)) bishun = 5;

            //按起笔后的第二笔分段查询
            String sql[] = new String[6];
            // The bishun column stores strokes as digits 1–5. Section 0 matches characters whose
            // whole stroke order is the single first stroke. Sections 1–5 match the first stroke
            // followed by second stroke 1–5, e.g. bishun 2 with like '23%' for "丨 丿".
            sql[0] = "select zi1,zi2,iszi1std,iszi2std,pinyin,zongbihua,bishun from hanzi where zongbihua=" + zong + " and bishun='" + bishun + "'";
            // like needs at least two characters here, so the bare one-stroke order "2" falls only
            // in section 0 and each character lands in at most one section.
            sql[1] = "select zi1,zi2,iszi1std,iszi2std,pinyin,zongbihua,bishun from hanzi where zongbihua=" + zong + " and bishun like '" + bishun + "1%'";
            sql[2] = "select zi1,zi2,iszi1std,iszi2std,pinyin,zongbihua,bishun from hanzi where zongbihua=" + zong + " and  bishun like '" + bishun + "2%'";
            sql[3] = "select zi1,zi2,iszi1std,iszi2std,pinyin,zongbihua,bishun from hanzi where zongbihua=" + zong + " and bishun like '" + bishun + "3%'";
            sql[4] = "select zi1,zi2,iszi1std,iszi2std,pinyin,zongbihua,bishun from hanzi where zongbihua=" + zong + " and bishun like '" + bishun + "4%'";
            sql[5] = "select zi1,zi2,iszi1std,iszi2std,pinyin,zongbihua,bishun from hanzi where zongbihua=" + zong + " and bishun like '" + bishun + "5%'";
            // Titles are index-aligned with sql: the bare first stroke, then the first stroke plus
            // each possible second stroke.
            final String bihuaTitle[] = new String[]{bihua, bihua + " 一", bihua + " 丨", bihua + " 丿", bihua + " 丶", bihua + " 乛"};
            //执行查询
            for (int i = 0; i < sql.length; i++) {
                // As in radical mode, the list is reused and its contents are copied into each
                // section, and empty sections are dropped.
                zongbihua.clear();
                Logger.warn("sql" + i + ":" + sql[i]);
                SectionGroupItemEntity<String, Map<String, Object>> sectionGroupItemEntity = new SectionGroupItemEntity<String, Map<String, Object>>();
                sectionGroupItemEntity.setParent(bihuaTitle[i]);
                // No arguments are bound because zong and bishun are already written into each SQL
                // string.
                Cursor cursor = db.rawQuery(sql[i], null);
                //处理查询结果
                while (cursor.moveToNext()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("zi1", cursor.getString(cursor.getColumnIndex("zi1")));
                    map.put("zi2", cursor.getString(cursor.getColumnIndex("zi2")));
                    map.put("iszi1std", cursor.getString(cursor.getColumnIndex("iszi1std")));
                    map.put("iszi2std", cursor.getString(cursor.getColumnIndex("iszi2std")));
                    map.put("pinyin", cursor.getString(cursor.getColumnIndex("pinyin")));
                    zongbihua.add(map);
                }
                //游标关闭连接
                cursor.close();
                sectionGroupItemEntity.setChildList(new ArrayList<Map<String, Object>>());
                //把本段查到的字加入分组
                for (int j = 0; j < zongbihua.size(); j++) {
                    sectionGroupItemEntity.getChildList().add(zongbihua.get(j));
                }
                //默认展开
                sectionGroupItemEntity.setExpand(true);
                // Kept sections follow the sql order: the bare first stroke comes first, then the
                // second strokes from 一 to 乛.
                if (sectionGroupItemEntity.getChildList().size() > 0) {
                    //只保存非空的分组
                    sectionGroupItems.add(sectionGroupItemEntity);
                }
            }
            //关闭数据库
            db.close();
        }

        // Logs the sections' toString output at warn level.
        Logger.warn("aaaa:" + sectionGroupItems.toString());
        // When no row matches, every mode returns an empty list.
        return sectionGroupItems;
    }

}
