// Stand-in for the Baidu navigation SDK's BNOuterTTSPlayerCallback: the hooks of an app-supplied voice
// player. The stand-in navigator speaks nothing, so it never calls them.
package com.baidu.navisdk.adapter;

public interface BNOuterTTSPlayerCallback {

    int getTTSState();

    int playTTSText(String speech, int bPreempt);

    void phoneCalling();

    void phoneHangUp();

    void initTTSPlayer();

    void releaseTTSPlayer();

    void stopTTS();

    void resumeTTS();

    void pauseTTS();
}
