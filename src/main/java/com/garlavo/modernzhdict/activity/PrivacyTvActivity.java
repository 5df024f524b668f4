/*
 * Shows a bundled HTML page, chosen by the webName extra, as styled text with tappable links in a
 * full-screen window. It closes when the back image is tapped.
 */
package com.garlavo.modernzhdict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.modernzhdict.R;

import util.Logger;

import html.HtmlLoader;

public class PrivacyTvActivity extends android.app.Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_tv);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        Logger.debug("aaaaaaaaaaaa");
        Intent intent = getIntent();
        String webName = intent.getStringExtra("webName");

        // Any failure, such as a missing asset, is only printed, and this code leaves the text
        // unset. The back image is still wired below.
        try {

                TextView tv = findViewById(R.id.tv_privacy_html);
                 HtmlLoader html = new HtmlLoader();
                 // For example, privacy_detail loads privacy_detail.html, while a missing extra
                 // makes the path null.html.
                 String htmlPath = webName + ".html";
                CharSequence charSequence = html.parse(getAssets().open(htmlPath));
                tv.setText(charSequence);
                tv.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception e) {
            e.printStackTrace();
        }
        final ImageView imageView = findViewById(R.id.iv_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyTvActivity.this.finish();
            }
        });
    }
}
