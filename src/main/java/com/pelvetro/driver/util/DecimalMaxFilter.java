/*
 * Limits a decimal field to digits with at most one point, at most one digit after the point, and
 * a value no greater than maxValue. Each edit is applied to a copy of the current text before
 * deciding. Returning an empty string drops the typed text, returning the replaced slice of dest
 * leaves the field as it was, and returning the source accepts it. A value above the limit also
 * shows a toast naming maxValue.
 */
package com.pelvetro.driver.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.pelvetro.driver.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 小数点过滤类
 */
public class DecimalMaxFilter implements InputFilter {

    /**
     * Matches digits only, including the empty run; it is used once a point is already present.
     */
    Pattern digitsPattern  = Pattern.compile("[0-9]*");
    public Integer maxValue;
    private Context context;

    public DecimalMaxFilter(Context context,int maxValue) {
        this.context = context;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String oldStr = dest.toString();

        CharSequence result;

        // Deletions arrive as an empty source and are always allowed.
        if("".equals(source.toString())){
           result = "";

        }else {
        Matcher m = digitsPattern.matcher(source);

        if(oldStr.contains(".")){//判断已经存在点
        	// 已有小数点时只允许输入数字
            if(!m.matches() || source.equals(".")){
               result = "";
            }else{
              // Builds the text the field would hold after this edit, so the checks below see the
              // whole result and not just the typed characters.
              StringBuffer stringBuffer = new StringBuffer(oldStr);
              stringBuffer.replace(dstart, dend, source.toString());
              int index = stringBuffer.indexOf(".");
              // More than one character after the point is refused; for example "12.5" plus "3"
              // gives "12.53", with the point at index 2 and length 5, and 5 - 2 = 3 exceeds 2.
              if (index != -1 && stringBuffer.length()-index>2) {
                  result = dest.subSequence(dstart, dend);
              } else
              if( !source.toString().equals("") && !source.toString().equals(".") &&
                      Double.parseDouble(stringBuffer.toString())>maxValue){
                    // With maxValue 100, typing "1" after "100." gives 100.1, which is above the
                    // limit, so the edit is refused and the limit is shown.
                    ToastUtils.showToast(context,context.getResources().getString(R.string.text_max_value)+maxValue);
                    result = dest.subSequence(dstart, dend);
              }else{
                  // The typed text replaces any selected range.
                  result = source.toString();
              }
            }

        }else{
        	// 没有小数点时允许输入数字或小数点
            if( !source.toString().matches("[0-9]*\\.?[0-9]*")){
                result = "";
            }else{
              // This is the same trial edit as above; here the source may carry the first point,
              // such as "5.".
              StringBuffer stringBuffer = new StringBuffer(oldStr);
              stringBuffer.replace(dstart, dend, source.toString());
              int index = stringBuffer.indexOf(".");
              if (index != -1 && stringBuffer.length()-index>2) {
                  result = dest.subSequence(dstart, dend);
              } else
              if( !source.toString().equals("") && !source.toString().equals(".") &&
                  Double.parseDouble(stringBuffer.toString())>maxValue){
                result = dest.subSequence(dstart, dend);
                ToastUtils.showToast(context,context.getResources().getString(R.string.text_max_value)+maxValue);
              }else{
              result = source.toString();
              }
            }
        }
        }
        return result;


    }
   }
