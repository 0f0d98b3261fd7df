// Stand-in for CameraActivity of the app's TUIKit fork (com.tencent.qcloud.tim.uikit), the screen that
// takes a photo or records a video. The camera is a device this stand-in does not have: the screen
// reports that nothing was taken to the waiting callback and closes.
package com.tencent.qcloud.tim.uikit.component.video;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class CameraActivity extends Activity {
    /** Gets the photo path (a String) or the video result (an Intent). */
    public static IUIKitCallBack mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallBack != null) mCallBack.onError("CameraActivity", -1, "没有可用的相机");
        finish();
    }
}
