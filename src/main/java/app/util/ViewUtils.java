/*
 * View helpers: dp-to-pixel conversion, a text baseline offset from font metrics, an immersive
 * full-screen mode that reapplies itself, and margin updates in dp where -1 means leave that side
 * unchanged.
 */
package app.util;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bridavo.doctor.App;

public class ViewUtils {
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: density 2.75 and 10 dp give 27.5 + 0.5, which truncates to 28 px.
        return (int) (dp * scale + 0.5f); // 使用公式 (dp * density) + 0.5 来进行四舍五入
    }

    public static float getTextBaselineOffset(Paint textPaint) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        double ascent = metrics.top;
        double descent = metrics.descent;
        double fontPadTop = 2;
        // Takes the height from the top metric to descent, rounds it up, adds 2 and halves the
        // sum: top -30.2 and descent 7.9 give (39 + 2) / 2 = 20.5.
        double baselineOffset = (Math.ceil(descent - ascent) + fontPadTop) / 2.0;
        return (float) baselineOffset;
    }

    public static void setFullScreenImmersive(Window window) {
        if (window == null) {
            return;
        }
        int uiOption = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(uiOption);
        // Whenever system UI visibility changes, such as bars shown after a swipe, the fuller
        // sticky immersive flags are set again.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            int immersiveOption = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            window.getDecorView().setSystemUiVisibility(immersiveOption);
        });
    }







    public static void setBottomMargin(View view, int bottomMarginInDp) {
        setMargins(view, -1, -1, -1, bottomMarginInDp);
    }

    public static void setMargins(View view, int leftMarginInDp, int topMarginInDp, int rightMarginInDp, int bottomMarginInDp) {
        // -1 marks a side to leave untouched, so a margin of exactly -1 dp can't be set; density
        // comes from App.context.
        int leftMarginInPx=-1, topMarginInPx=-1, rightMarginInPx=-1, bottomMarginInPx=-1;
        Context context = App.context;

        if(leftMarginInDp!=-1)  leftMarginInPx= ViewUtils.dpToPx(context, leftMarginInDp);
        if(topMarginInDp!=-1) topMarginInPx = ViewUtils.dpToPx(context, topMarginInDp);
        if(rightMarginInDp!=-1) rightMarginInPx = ViewUtils.dpToPx(context, rightMarginInDp);
        if(bottomMarginInDp!=-1) bottomMarginInPx = ViewUtils.dpToPx(context, bottomMarginInDp);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views without MarginLayoutParams are left alone; setLayoutParams applies the change and
        // requests a new layout.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            if(leftMarginInDp!=-1)  marginParams.leftMargin = leftMarginInPx;
            if(topMarginInDp!=-1) marginParams.topMargin = topMarginInPx;
            if(rightMarginInDp!=-1) marginParams.rightMargin = rightMarginInPx;
            if(bottomMarginInDp!=-1) marginParams.bottomMargin = bottomMarginInPx;
            view.setLayoutParams(marginParams);
        }
    }

}
