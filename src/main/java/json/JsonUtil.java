/*
 * Loads an index asset as one UTF-8 string, which parseList turns into ExpandGroupItemEntity
 * groups with string labels. Both methods rethrow their checked failures as IllegalStateException.
 */
package json;

import android.content.Context;

import com.garlavo.modernzhdict.expand.ExpandGroupItemEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Reads the index assets: a JSON array of groups, each {"parent": label, "childList": [labels]}.
 */
public abstract class JsonUtil {

    public static String readAsset(String name, Context context) {
        try (Scanner scanner = new Scanner(context.getAssets().open(name), "UTF-8")) {
            // With \\A the whole asset is one token. An empty asset makes next() throw
            // NoSuchElementException, which is not an IOException and so is not wrapped.
            return scanner.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException("asset " + name, e);
        }
    }

    public static List<ExpandGroupItemEntity<String, String>> parseList(String text) {
        List<ExpandGroupItemEntity<String, String>> groups = new ArrayList<>();
        try {
            // If a key is missing, an element is not an object or childList is not an array, the
            // getters throw JSONException and the whole parse fails; no single group is skipped.
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                JSONArray children = object.getJSONArray("childList");
                List<String> childList = new ArrayList<>();
                for (int j = 0; j < children.length(); j++) {
                    // Children keep the order of the JSON array.
                    childList.add(children.getString(j));
                }
                ExpandGroupItemEntity<String, String> group = new ExpandGroupItemEntity<>();
                group.setParent(object.getString("parent"));
                group.setChildList(childList);
                groups.add(group);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("index", e);
        }
        return groups;
    }
}
