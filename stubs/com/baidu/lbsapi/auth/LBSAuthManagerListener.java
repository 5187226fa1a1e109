// Stand-in for the Baidu LBS key check's callback (com.baidu.lbsapi.auth).
package com.baidu.lbsapi.auth;

public interface LBSAuthManagerListener {
    void onAuthResult(int status, String msg);
}
