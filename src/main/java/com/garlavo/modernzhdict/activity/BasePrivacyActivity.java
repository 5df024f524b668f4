/*
 * Provides the privacy consent UI for subclasses: a bottom banner whose button opens a dialog, and
 * the dialog itself. The dialog's text links two key phrases to PrivacyTvActivity pages. Its two
 * buttons dismiss it and report the choice to a PrivacyListener. MainActivity passes itself as
 * that listener and decides what agreeing or refusing does.
 */
package com.garlavo.modernzhdict.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.garlavo.modernzhdict.R;

import listener.PrivacyListener;

import dialog.PrivacyDialog;

import util.WindowHelper;

public abstract class BasePrivacyActivity extends AppCompatActivity implements PrivacyListener {

    public void addPrivacyWarning(FrameLayout root, final PrivacyListener listener) {
        // The banner is inflated without attaching and then added, so it becomes the last child of
        // root. MainActivity later removes it by index 1, which holds only if root had exactly one
        // child before.
        View view = getLayoutInflater().inflate(R.layout.bottom_privacy_warn, root, false);
        root.addView(view);
        view.findViewById(R.id.btn_show_privacy).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPrivacyDialog(listener);
                    }
                });
    }

    public void showPrivacyDialog(final PrivacyListener listener) {
        WindowHelper.prepare(this);
        final PrivacyDialog dialog = new PrivacyDialog(this);
        TextView privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = dialog.findViewById(R.id.btn_enter);
        dialog.show();
        String totalStr = getResources().getString(R.string.privacy_tips);
        String subStr1 = getResources().getString(R.string.privacy_tips_key1);
        String subStr2 = getResources().getString(R.string.privacy_tips_key2);
        // indexOf returns the first match or -1. With -1 the setSpan calls below throw, so both
        // key strings must occur in privacy_tips.
        int s1 = totalStr.indexOf(subStr1);
        int s2 = totalStr.indexOf(subStr2);
        SpannableString spannable = new SpannableString(totalStr);
        // The colour and click spans cover the same ranges. For example, a key found at 10 with
        // length 4 spans 10 up to, but not including, 14.
        spannable.setSpan(new ForegroundColorSpan(getResources().
                getColor(R.color.colorBlue)), s1, s1 + subStr1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().
                getColor(R.color.colorBlue)), s2, s2 + subStr2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent i = new Intent();
                // PrivacyTvActivity appends .html to this name and loads that asset, so this link
                // shows contract_detail.html.
                i.putExtra("webName", "contract_detail");
                i.setClass(BasePrivacyActivity.this, PrivacyTvActivity.class);
                startActivity(i);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // This removes the usual link underline; the blue colour comes only from the
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, s1, s1 + subStr1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent i = new Intent();
                i.putExtra("webName", "privacy_detail");
                i.setClass(BasePrivacyActivity.this, PrivacyTvActivity.class);
                startActivity(i);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, s2, s2 + subStr2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpans. The transparent
        // highlight hides the colour it would otherwise paint on a tapped link.
        privacy_tips.setHighlightColor(Color.TRANSPARENT);
        privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_tips.setText(spannable);

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080-pixel-wide display gives a dialog 864 pixels wide; the int cast
        // drops any fraction.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialog.getWindow().setAttributes(p); //设置生效

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so the listener acts with it already closed.
                dialog.dismiss();
                listener.onPrivacyRefused();
            }
        });

        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onPrivacyAgreed();
            }
        });
    }

}
