/*
 * Collects the carriage length, width and height and returns them as strings to the caller. Three
 * InputFilters, one per EditText, differ only in their upper bound. They accept one typed
 * character at a time and reject any edit that would give a second dot, a leading dot or zero,
 * more than one decimal digit, or a value above 19.9, 9.9 or 4.4 respectively. Tapping the
 * title-bar confirm area checks that all three fields are filled, parseable and non-zero, then
 * finishes with result code 200 and the extras long, witch and height.
 */
package com.pelvetro.driver.ui.common;

import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.tools.MyToast;

public class DimensionActivity extends BaseActivity implements View.OnClickListener {
    private TextView txtTitle;
    private LinearLayout btconfirm;
    private EditText carlong, carwidth, carheight;

    /**
     * Length filter: returning "" drops the typed text, returning source keeps it. A deletion
     * arrives as an empty source, fails the regex and returns "", which still deletes because the
     * replaced range is emptied either way.
     */
    private InputFilter filterlong = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // 使用正则过滤
            if (!source.toString().matches("[\\d.]")) {
                // The pattern matches exactly one character, so a multi-character paste ends here
                // along with letters and signs.
                return "";
            } else if (source.equals(".") && dest.toString().contains(".")) {// 如果录入的是点，而输入框中已经存在点
                return "";
            } else if (source.equals(".") && dstart == 0) {// 输入点在第一个
                return "";
            } else if (source.equals("0") && dest.toString().startsWith("0")
                    && dstart <= 1) {
                // Blocks a second leading zero: with dest "0", typing "0" at position 0 or 1 would
                // give "00".
                return "";
            } else {
                String valStr = dest.toString();
                String[] splitArray = valStr.split("\\.");
                if (splitArray.length > 1) {
                    // Once dest has a digit after its dot, e.g. "12.5", any insert after the dot
                    // is refused, capping the fraction at one digit; "12." splits into one part,
                    // so its first decimal digit is allowed.
                    if (dstart > valStr.indexOf(".")) {// 点后有几位
                        String dotValue = splitArray[1];
                        int diff = dotValue.length() - 1;
                        if (diff >= 0) {
                            return "";
                        }
                    } else {
                        // 不能在开头录入0
                        if (source.toString().equals("0") && dstart == 0
                                && splitArray.length > 0) {
                            // With the cursor before the dot, a 0 at position 0 would turn "5.3"
                            // into "05.3".
                            return "";
                        }
                    }
                }
                // Checks the text as it would read after the edit. "5." parses as 5.0.
                String newStr = new StringBuilder(dest).replace(dstart, dend, source.toString())
                        .toString();
                double value = Double.valueOf(newStr);
                // Example: dest "19" plus a typed "5" gives 195 and is refused, while "19." plus
                // "9" gives 19.9 and is kept; "0" typed into an empty field passes here and is
                // caught later by onClick.
                if (value > 19.9) {// 不能大于19.9
                    return "";
                } else if (value < 0.0) {
                    return "";
                }
            }

            return source;
        }
    };
    /**
     * Width filter: same rules as the length filter with an upper bound of 9.9, e.g. "9.9" is
     * accepted and "10" refused.
     */
    private InputFilter filterwitch = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // 使用正则过滤
            if (!source.toString().matches("[\\d.]")) {
                return "";
            } else if (source.equals(".") && dest.toString().contains(".")) {// 如果录入的是点，而输入框中已经存在点
                return "";
            } else if (source.equals(".") && dstart == 0) {// 输入点在第一个
                return "";
            } else if (source.equals("0") && dest.toString().startsWith("0")
                    && dstart <= 1) {
                return "";
            } else {
                String valStr = dest.toString();
                String[] splitArray = valStr.split("\\.");
                if (splitArray.length > 1) {
                    if (dstart > valStr.indexOf(".")) {// 点后有几位
                        String dotValue = splitArray[1];
                        int diff = dotValue.length() - 1;
                        if (diff >= 0) {
                            return "";
                        }
                    } else {
                        // 不能在开头录入0
                        if (source.toString().equals("0") && dstart == 0
                                && splitArray.length > 0) {
                            return "";
                        }
                    }
                }
                String newStr = new StringBuilder(dest).replace(dstart, dend, source.toString())
                        .toString();
                double value = Double.valueOf(newStr);
                if (value > 9.9) {// 不能大于9.9
                    return "";
                }
            }
            return source;
        }
    };
    /**
     * Height filter: same rules with an upper bound of 4.4, so "4.5" and "5" are refused.
     */
    private InputFilter filterheight = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // 使用正则过滤,只允许输入数字和点
            if (!source.toString().matches("[\\d.]")) {
                return "";
            } else if (source.equals(".") && dest.toString().contains(".")) {// 如果录入的是点，而输入框中已经存在点
                return "";
            } else if (source.equals(".") && dstart == 0) {// 输入点在第一个
                return "";
            } else if (source.equals("0") && dest.toString().startsWith("0")
                    && dstart <= 1) {
                return "";
            } else {
                String valStr = dest.toString();
                String[] splitArray = valStr.split("\\.");
                if (splitArray.length > 1) {
                    if (dstart > valStr.indexOf(".")) {// 点后有几位
                        String dotValue = splitArray[1];
                        int diff = dotValue.length() - 1;
                        if (diff >= 0) {
                            return "";
                        }
                    } else {
                        // 不能在开头录入0
                        if (source.toString().equals("0") && dstart == 0
                                && splitArray.length > 0) {
                            return "";
                        }
                    }
                }
                String newStr = new StringBuilder(dest).replace(dstart, dend, source.toString())
                        .toString();
                double value = Double.valueOf(newStr);
                if (value > 4.4) {// 不能大于4.4
                    return "";
                } else if (value < 0.0) {
                    return "";
                }
            }
            return source;
        }
    };

    /**
     * Builds the screen, adds a "determine" label to the title-bar container so it acts as the
     * confirm button, and attaches one filter per field.
     */
    protected void initView() {
        setContentView(R.layout.activity_dimension);
        ActivityBack.getInstance(this);

        // 获得注册控件
        carlong = (EditText) findViewById(R.id.carriage_long);
        carwidth = (EditText) findViewById(R.id.carriage_widch);
        carheight = (EditText) findViewById(R.id.carriage_height);

        int colorTitle = getResources().getColor(R.color.color_title);

        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        btconfirm = (LinearLayout) findViewById(R.id.linear_title_state);
        txtTitle.setText(AppString.getInstance().dimension);

        TextView txtValueVehicle = new TextView(context);
        txtValueVehicle.setText(AppString.getInstance().determine);
        txtValueVehicle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtValueVehicle.setTextColor(colorTitle);
        btconfirm.addView(txtValueVehicle);

        btconfirm.setOnClickListener(this);
        // setFilters replaces each field's filter array, so each field holds only its own filter.
        carlong.setFilters(new InputFilter[]{filterlong});
        carwidth.setFilters(new InputFilter[]{filterwitch});
        carheight.setFilters(new InputFilter[]{filterheight});
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.linear_title_state == id) {
            String clong = carlong.getText().toString();
            String cwitch = carwidth.getText().toString();
            String cheight = carheight.getText().toString();
            // The empty check comes first so Double.valueOf never sees "".
            if (!"".equals(clong) && !"".equals(cwitch) && !"".equals(cheight)) {
                // A lone "." can remain after the digits before it are deleted. It is tested
                // before parsing, and because && stops at the first false term, Double.valueOf
                // never gets it. Zero values such as "0" or "0.0" pass the filters and are refused
                // here.
                if (!".".equals(clong) && !".".equals(cwitch) && !".".equals(cheight)
                        && Double.valueOf(clong) != 0.0 && Double.valueOf(cwitch) != 0.0 && Double.valueOf(cheight) != 0.0) {
                    Intent in = new Intent();
                    in.putExtra("long", clong);
                    in.putExtra("witch", cwitch);
                    in.putExtra("height", cheight);
                    Log.e("TAG", "carheight =" + carheight.getText().toString());
                    // Hands back the raw text under result code 200, so "5." stays "5." rather
                    // than becoming 5.0.
                    setResult(200, in);
                    this.finish();
                } else {
                    MyToast.shortToast(context, "车厢尺寸格式不正确");
                }
            } else {
                MyToast.shortToast(context, "信息未填写完整");
            }
        }

    }

}
