// Stand-in for the older Baidu navigation SDK's engine callbacks (com.baidu.navisdk).
package com.baidu.navisdk;

public class BNaviEngineManager {
    public interface NaviEngineInitListener {
        void engineInitStart();

        void engineInitSuccess();

        void engineInitFail();
    }
}
