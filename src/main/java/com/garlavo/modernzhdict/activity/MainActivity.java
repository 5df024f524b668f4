/*
 * Main screen: shows the home fragment, overlays a privacy banner until the user agrees, and asks
 * before exiting on back. Agreement is stored under sp_privacy so later launches skip the banner.
 * Agreeing also increments the launch counter.
 */
package com.garlavo.modernzhdict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.garlavo.modernzhdict.MyApplication;
import com.garlavo.modernzhdict.R;
import com.garlavo.modernzhdict.fragment.HomeFragment;

import ads.LaunchCounter;

import util.AppStateHelper;
import util.Logger;
import util.Prefs;

import dialog.CommentDialog;

public class MainActivity extends BaseActivity {
    private CommentDialog confirmDialog;

    private void showHomeFragment() {
        HomeFragment fragment = HomeFragment.newInstance(null);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fmContainer, fragment)
                .commit();
    }
    @Override
    public void onPrivacyAgreed() {
        Prefs.put(this,
               "sp_privacy", true);
        LaunchCounter.incrementOpenCount(MyApplication.getContext());
        FrameLayout root = findViewById(R.id.root);
        // This removes the banner added by addPrivacyWarning, and relies on it being the second
        // child of root.
        root.removeViewAt(1);
    }

    @Override
    public void onPrivacyRefused() {

    }

    @Override
    public void onPermissionReady() {

    }

    @Override
    public void onBackPressed() {
        // The confirm dialog appears only when AppStateHelper does not consume the back press.
        if (!AppStateHelper.handleBackPressed(this)){
            confirmDialog = new CommentDialog(this).withTitle(getString(R.string.tips))
                    .withMessage(getString(R.string.sure_to_exit))
                    .withPositiveButton(getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismissDialog();
                            // finishAffinity closes this task's activities before System.exit ends
                            // the process.
                            MainActivity.this.finishAffinity();
                            System.exit(0);
                        }
                    }).withNegativeButton(getString(R.string.back), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismissDialog();
                        }
                    });
            confirmDialog.showDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The flag defaults to false, so a first launch always shows the banner. The cast requires
        // the stored value to be a Boolean.
        boolean b = (boolean) Prefs.get(this,"sp_privacy",false);
        if (!b){
            FrameLayout root = findViewById(R.id.root);
            addPrivacyWarning(root,this);
        }
        // The count is only logged here, along with its remainder by 6; for example, 13 logs 1.
        int r = (Integer) Prefs.get(this,"sp_open_counts",0);
        Logger.debug("openCounts==="+r+"    ==="+(r% 6));
        showHomeFragment();
    }
}
