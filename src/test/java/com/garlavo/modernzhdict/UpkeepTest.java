/*
 * Checks how the copied dictionary is kept up to date. An older version's database, made from the
 * bundled asset with some favourites set, is taken over at launch: its favourites move to the new
 * copy and the old file is removed. launch stores consent and runs the splash until it starts
 * MainActivity, by which time the copy is done. favourites reads the set back through HanziQuery.
 */
package com.garlavo.modernzhdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;

import com.garlavo.modernzhdict.activity.MainActivity;
import com.garlavo.modernzhdict.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import fendetro.FendeTroHelper;
import fendetro.HanziQuery;
import util.Prefs;

/**
 * Job 13: the dictionary is copied once per app version (1.0 here), and favourites move over from
 * an older version's copy.
 */
public class UpkeepTest extends AppTestBase {

    /**
     * Starts the app from the launcher, after consent, until the splash opens the main screen.
     */
    private void launch() throws Exception {
        // Consent comes first so the splash goes on without a dialog.
        Prefs.put(app, "sp_privacy", true);
        ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(waitUntil(() -> splash.peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(),
                splash.getNextStartedActivity().getComponent().getClassName());
    }

    private Set<String> favourites() {
        Set<String> favourites = new HashSet<>();
        for (Object row : new HanziQuery().getFavorites(app)) {
            favourites.add((String) ((Map) row).get("zi1"));
        }
        return favourites;
    }

    @Test
    public void newVersionTakesOverFavouritesOnceAndDropsTheOldCopy() throws Exception {
        File current = app.getDatabasePath("hanzi_dict_1.0.db");
        File older = app.getDatabasePath("hanzi_dict_0.9.db");
        older.getParentFile().mkdirs();
        // The asset itself is the older copy's content, so the only difference is the favourite
        // marks.
        try (InputStream asset = app.getAssets().open("hanzi_dict.db")) {
            Files.copy(asset, older.toPath());
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(older.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Marks two favourites in the older copy only.
        db.execSQL("update hanzi set favorite=1 where zi1=? or zi1=?", new Object[]{"中", "好"});
        db.close();

        launch();
        assertTrue(current.exists());
        assertFalse(older.exists());
        assertEquals(Set.of("中", "好"), favourites());

        // The next start (a new process) finds this version's copy and leaves it as it is.
        FendeTroHelper.copied = false;
        // A favourite set in the current copy must survive, which shows that the second launch did
        // not copy over it.
        new HanziQuery().setFavorite(app, "一", 1);
        launch();
        assertEquals(Set.of("中", "好", "一"), favourites());
    }
}
