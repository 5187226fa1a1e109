/*
 * An EditText that caps its content by encoded byte length and undoes multi-character insertions
 * that contain characters outside the XML ranges, such as emoji. An input filter trims each
 * insertion until the whole text fits maxByteLength in the chosen encoding, which is GBK by
 * default. A text watcher saves the previous text before each change and puts it back when invalid
 * characters arrive. The isRestoring flag lets that programmatic setText pass through the watcher
 * without being saved or checked.
 */
package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

/**
 * 自定义可以设置字符串最大字节长度的EditText，防止截取汉字或表情
 */
public class MaxByteLengthEditText extends EditText {

    /**
     * This starts at 0, so until setMaxByteLength is called the filter trims every insertion away
     * to nothing.
     */
    private int maxByteLength;
    private String encoding = "GBK";
    private String previousText;
    private int cursorPosition;
    private boolean isRestoring;

    /**
     * 最大字节长度输入过滤器
     */
    private InputFilter lengthFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            CharSequence tempSource = source;
            try {
                // The filter builds the text as it would look after the edit and measures its
                // bytes. While that is over the limit, it drops one char from the end of the
                // insertion. For example, in GBK with a limit of 10 and 8 bytes already present,
                // inserting two Chinese characters gives 12 bytes, then 10 once one is dropped, so
                // only the first is kept.
                int destLen = new SpannableStringBuilder(dest).replace(dstart, dend, tempSource.subSequence(start, end)).toString().getBytes(encoding).length;
                while (destLen > maxByteLength && end > start) {
                    tempSource = tempSource.subSequence(start, --end);
                    destLen = new SpannableStringBuilder(dest).replace(dstart, dend, tempSource.subSequence(start, end))
                            .toString().getBytes(encoding).length;
                }
            } catch (UnsupportedEncodingException e) {
                // An unknown encoding name makes the filter replace the inserted text with the
                // literal word Exception.
                tempSource = "Exception";
            }
            return tempSource;
        }

    };

    /**
     * 判断是否是xml字符
     */
    private static boolean isXmlChar(char c) {
        // The check works on single UTF-16 chars, so each half of a surrogate pair (0xD800 to
        // 0xDFFF) fails it. That is how emoji outside the basic plane are caught.
        return c == 0x0 ||
                c == 0x9 ||
                c == 0xA ||
                c == 0xD ||
                (c >= 0x20 && c <= 0xD7FF) ||
                (c >= 0xE000 && c <= 0xFFFD) ||
                (c >= 0x10000 && c <= 0x10FFFF);
    }

    /**
     * 判断是否含有非xml字符
     */
    public static boolean containsInvalidXmlChar(String s) {
        boolean containerInvalidChar = false;

        int len = s.length();
        for (int i = 0; i < len; i++) {
            if (!isXmlChar(s.charAt(i))) {
                containerInvalidChar = true;
                break;
            }
        }

        return containerInvalidChar;
    }

    public MaxByteLengthEditText(Context context) {
        super(context);
        initFilters();
        initTextWatcher();
    }

    public MaxByteLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilters();
        initTextWatcher();
    }

    private void initFilters() {
        // setFilters replaces any filters set before, including the one an XML maxLength attribute
        // would add.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = lengthFilter;
        setFilters(filters);
    }

    /**
     * 输入非xml字符时恢复原来的文字
     */
    private void initTextWatcher() {
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {

                try {
                    // This call comes from the setText below. Clearing the flag here ends the
                    // restore cycle, so the next user edit is checked again.
                    if (isRestoring) {
                        isRestoring = false;
                        return;
                    }

                    //i3>=2说明是一次输入了多个字符
                    if (i3 >= 2) {
                        // When the first new char is a single letter, only the one char at the
                        // insertion start is checked.
                        if (Pattern.compile("^[a-zA-Z]$").matcher(sequence.charAt(i) + "").matches()) {//改英文键盘 单个字母
                            String bufEmojiString = sequence.subSequence(i, i + 1).toString();
                            if (containsInvalidXmlChar(bufEmojiString)) {
                                isRestoring = true;
                                setText(previousText);
                                CharSequence text = getText();

                                if (text instanceof Spannable) {
                                    Spannable spanText = (Spannable) text;
                                    Selection.setSelection(spanText, text.length());
                                }
                            }
                        } else {
                            // For example, inserting 😀 at offset 3 gives i=3 and i3=2. The two
                            // surrogate chars fail the check, so the earlier text comes back with
                            // the cursor at its end.
                            String bufEmojiString = sequence.subSequence(i, i + i3).toString();
                            if (containsInvalidXmlChar(bufEmojiString)) {
                                isRestoring = true;
                                setText(previousText);
                                CharSequence text = getText();

                                if (text instanceof Spannable) {
                                    Spannable spanText = (Spannable) text;
                                    Selection.setSelection(spanText, text.length());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                // Saving is skipped during a restore, so previousText keeps the text from before
                // the rejected insertion.
                if (!isRestoring) {
                    cursorPosition = MaxByteLengthEditText.this.getSelectionEnd();
                    previousText = charSequence.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public String getEncoding() {
        return encoding;
    }

    public int getMaxByteLength() {
        return maxByteLength;
    }

    /**
     * The filter passes this name to String.getBytes. Text already present is not re-measured
     * until the next edit.
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * A new limit applies only from the next edit, and the filter never shortens text that is
     * already present.
     */
    public void setMaxByteLength(int maxByteLength) {
        this.maxByteLength = maxByteLength;
    }
}
