/*
 * Turns HTTP response headers into a list of cookie name=value pairs, one entry per matching
 * header. Null or empty input gives an empty list.
 */
package com.pelvetro.driver.tools.cookie;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class CookieTools implements CookieConstant {

    /**
     * 枚举Header中的cookie
     */
    public synchronized static List<String> convertHeaderToList(Header[] headers) {
        List<String> r = new ArrayList<String>();
        if (headers != null && headers.length >= 1) {
            for(int i = 0;i < headers.length;i++) {
                // This matches when "Set-Cookie" begins with the trimmed header name,
                // case-sensitively. Only the text before the first semicolon is kept, so "sid=abc;
                // Path=/" yields "sid=abc".
                if (CookieConstant.HTTP_HEAD_SET_COOKIE.startsWith(headers[i].getName().trim())) {
                    String[] repairCookies = headers[i].getValue().split(";");
                    r.add(repairCookies[0]);
                }
            }
        }
        return r;
    }

}
