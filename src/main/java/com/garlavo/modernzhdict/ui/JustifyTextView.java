package com.garlavo.modernzhdict.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Draws the text line by line itself, widening the gaps between characters so they fill the view
 * width. The last line and lines ending in a newline are drawn as they are.
 */
public class JustifyTextView extends AppCompatTextView {

    private int viewWidth;
    private int baselineY;

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        String text = getText().toString();

        // The first baseline sits one text size below the top, and each later line moves down by
        // textHeight.
        baselineY = 0;
        baselineY += getTextSize();

        Layout layout = getLayout();
        if (null == layout) {
            return;
        }
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        //文字高度
        int textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        // With ascent-to-descent 28.3 → ceil 29, multiplier 1.2 and add 4 give 38.8, truncated to
        // 38.
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            String lineStr;
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // The measured width covers the whole line range, including a trailing newline.
            float width = Layout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            lineStr = text.substring(lineStart, lineEnd);

            //justify every line except the last one, unless the line ends with a line separator
            if (i < layout.getLineCount() - 1 && isJustifiable(lineStr)) {
                //draw the line that need to justify text
                drawJustifiedLine(canvas, lineStart, lineStr, width);
            } else {
                //simply draw the line in left to right order
                canvas.drawText(lineStr, 0, baselineY, paint);
            }

            baselineY += textHeight;
        }
    }

    private void drawJustifiedLine(Canvas canvas, int lineStart, String lineStr, float lineWidth) {
        String indentStr = null;
        float indentWidth = 0;

        // If the line starts with two ASCII spaces, a two-space string is drawn first and those
        // two characters are removed from the line.
        if (isIndented(lineStart, lineStr)) {
            indentStr = "  ";
            indentWidth = Layout.getDesiredWidth(indentStr, getPaint());
            canvas.drawText(indentStr, 0, baselineY, getPaint());//缩进
            lineStr = lineStr.substring(2);//剔除前2个字符
        }
        //number of gaps between the characters
        int charCount = lineStr.length() - 1;

        int i = 0;
        float startX = 0;

        startX += indentWidth;

        // A leading pair of ideographic spaces is drawn at its natural width and left out of the
        // spreading loop.
        if (lineStr.length() > 2) {
            if (lineStr.charAt(0) == '\u3000' && lineStr.charAt(1) == '\u3000') {
                i = 2;
                indentStr = lineStr.substring(0, 2);
                indentWidth = Layout.getDesiredWidth(indentStr, getPaint());
                canvas.drawText(indentStr, startX, baselineY, getPaint());//显示已有缩进
                startX += indentWidth;
            }
        }
        // Spare width is shared equally between the gaps: viewWidth 1000, lineWidth 940 and 30
        // gaps add 2 after each character.
        float gap = (viewWidth - lineWidth) / charCount;
        for (; i < lineStr.length(); i++) {
            String character = String.valueOf(lineStr.charAt(i));
            float cw = Layout.getDesiredWidth(character, getPaint());
            canvas.drawText(character, startX, baselineY, getPaint());
            startX += cw + gap;
        }
    }

    /**
     * 判断当前行是否以两个空格开头而需要缩进
     *
     * @param lineStart 当前行开始字符所在文本的位置
     * @param currentLineStr 当前行文本字符串
     * @return true为当前行长度大于3且以两个空格开头
     */
    private boolean isIndented(int lineStart, String currentLineStr) {
        if (currentLineStr.length() > 3) {
            if (currentLineStr.charAt(0) == ' ' && currentLineStr.charAt(1) == ' ') {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前行文本字符串是否需要进行铺满
     *
     * @param lineStr 当前行文本字符串
     * @return true if the lineStr not null, also the lineStr length large than 0 and not ends with line separator
     */
    private boolean isJustifiable(String lineStr) {
        // A line ending in a newline ends a paragraph, so it stays left-aligned.
        return lineStr != null && lineStr.length() != 0
            && (lineStr.charAt(lineStr.length() - 1) != '\n');
    }

}
