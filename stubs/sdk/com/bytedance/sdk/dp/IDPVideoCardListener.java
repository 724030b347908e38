// Stand-in for the content SDK, which can't be had: video card events.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * Declares the video card callbacks as interface methods only, so an implementer must supply every
 * one.
 */
public interface IDPVideoCardListener {
    void onDPClientShow(Map<String, Object> map);

    void onDPClickAuthorName(Map<String, Object> map);

    void onDPClickAvatar(Map<String, Object> map);

    void onDPClickComment(Map<String, Object> map);

    void onDPClickLike(boolean isLike, Map<String, Object> map);

    void onDPVideoPlay(Map<String, Object> map);

    void onDPVideoPause(Map<String, Object> map);

    void onDPVideoContinue(Map<String, Object> map);

    void onDPVideoOver(Map<String, Object> map);

    void onDPVideoCompletion(Map<String, Object> map);

    void onDPClickShare(Map<String, Object> map);

    void onDPPageStateChanged(DPPageState state);

    void onDPLSwipeEnter();

    void onDPItemClick(Map<String, Object> map);

    void onDPRequestStart(Map<String, Object> map);

    void onDPRequestSuccess(List<Map<String, Object>> list);

    void onDPRequestFail(int code, String msg, Map<String, Object> map);
}
