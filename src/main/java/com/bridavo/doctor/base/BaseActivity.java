/*
 * Abstract base screen that, in onCreate, inflates the subclass layout, binds views, wires a
 * shared title bar of four global text views, styles the status bar and then calls initData. It
 * also holds one loading popup, built lazily and reused across show and dismiss calls. EventBus is
 * opt-in: registerEvent or registerEventBus registers the activity and stores a handler, the
 * matching onEvent overload forwards to it, and onDestroy unregisters.
 */
package com.bridavo.doctor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.jupin.yishibang.doctor.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.bridavo.doctor.bean.event.IEventBusEvent;

import app.doctor.core.event.AppEvent;
import app.util.LogUtils;
import app.doctor.core.view.ViewHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    public LoadingPopupView loadingPopup;
    public TextView leftText;
    public TextView titleText;
    public TextView rightSecondText;
    public TextView rightFirstText;

    /**
     * Starts the intent from the given activity as is, with no extra flags.
     */
    public static void startIntent(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * 通过ClassName启动Activity
     *
     * @param openActivity 发起跳转的页面
     * @param cls          要打开的页面
     */
    public static void startActivityOfClass(Activity openActivity, Class<? extends BaseActivity> cls) {
        // A null caller is ignored instead of throwing.
        if (openActivity == null) {
            return;
        }
        openActivity.startActivity(new Intent(openActivity, cls));
    }

    /**
     * init layout function
     *
     * @return get activity xml id, if xml id !=0 ,has startup fun setContentView
     */
    public abstract int getLayoutId();

    /**
     * initView && constructor data
     */
    public abstract void initData();

    /**
     * Reached only through dismissDialog, which checks loadingPopup for null first and posts this
     * call to the UI thread.
     */
    private void dismissLoadingPopup() {
        loadingPopup.dismiss();
    }

    /**
     * The title views are looked up by global ids in onCreate, so layouts without them leave these
     * fields null, which is why each setter checks for null.
     */
    public void showTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /**
     * The left title view acts as a back button and closes this activity.
     */
    private void handleLeftClick(View view) {
        finish();
    }

    private void handleRightFirstClick(View view) {
        onRightFirstClick();
    }

    private void handleRightSecondClick(View view) {
        onRightSecondClick();
    }

    /**
     * Subclass hook that does nothing by default; initClickListeners routes clicks on the first
     * right title view here.
     */
    public void onRightFirstClick() {

    }

    public void onRightSecondClick() {

    }

    /**
     * Besides setting the text, this makes the view visible.
     */
    public void showRightSecondText(String text) {
        if (rightSecondText != null) {
            rightSecondText.setText(text);
            rightSecondText.setVisibility(View.VISIBLE);
        }
    }

    public void showLoading() {
        showLoadingDialog(this, null);
    }

    /**
     * A null or empty message falls back to the default prompt. The popup is created once and its
     * title is set on every call, so a second call while it is showing only changes the text and
     * does not show it again.
     */
    public void showLoadingDialog(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            message = "请稍后...";
        }

        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this)
                    .hasShadowBg(Boolean.FALSE)
                    .asLoading();
        }

        loadingPopup.setTitle(message);

        if (loadingPopup.isShow()) {
            return;
        }

        loadingPopup.show();
    }

    public void dismissDialog() {
        if (loadingPopup == null) {
            return;
        }

        // Posting to the UI thread lets background callbacks call this.
        runOnUiThread(() -> dismissLoadingPopup());
    }

    public void adjustContent() {
        ViewHelper.adjust(findViewById(android.R.id.content));
    }

    /**
     * The isRegistered checks make repeated enable or disable calls do nothing extra.
     */
    public final void setEventBusEnabled(boolean enabled) {
        if (enabled) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    public TextView getLeftText() {
        return leftText;
    }

    public TextView getRightSecondText() {
        return rightSecondText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero layout id fails fast with GetLayoutError naming the concrete subclass.
        if (getLayoutId() == 0) {
            throw new GetLayoutError("getLayout == 0 on " + getClass().getName());
        }
        setContentView(getLayoutId());
        // Binding must come after setContentView, since it needs the inflated views.
        ButterKnife.bind(this);

        leftText = findViewById(R.id.tv_left_global);
        titleText = findViewById(R.id.tv_title_global);
        rightFirstText = findViewById(R.id.tv_right_fist_global);
        rightSecondText = findViewById(R.id.tv_right_second_global);

        // Order matters: listeners need the title views found above, initStatusBar needs the
        // inflated content, and initData runs last so subclasses see a fully set-up screen.
        initClickListeners();
        initStatusBar();
        initData();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this activity.
        setEventBusEnabled(false);
        super.onDestroy();
    }

    public interface EventBusHandler {
        void onHandleEvent(AppEvent appEvent);
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when posting from it. The event is
     * forwarded only if a handler was set via registerEventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(AppEvent app) {
        if (eventBusHandler != null) {
            eventBusHandler.onHandleEvent(app);
        }
    }

    public EventBusHandler eventBusHandler;


    /**
     * 默认业务状态栏字体深色,并下移
     */
    public void initStatusBar() {
        // The first child of the content frame is the root of the layout set in onCreate. It is
        // pushed down by the status bar height, then the bar is made white with dark icons.
        FrameLayout content = findViewById(android.R.id.content);
        View childAt = content.getChildAt(0);

        LogUtils.logInfo("SONG", "childAt=" + childAt.getClass().getName() + ",id=" + childAt.getId());

        BarUtils.addMarginTopEqualStatusBarHeight(childAt);
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
    }

    public final void initClickListeners() {
        if (leftText != null) {
            leftText.setOnClickListener(this::handleLeftClick);
        }
        if (rightFirstText != null) {
            rightFirstText.setOnClickListener(this::handleRightFirstClick);
        }
        if (rightSecondText != null) {
            rightSecondText.setOnClickListener(this::handleRightSecondClick);
        }
    }

    public interface EventHandler {
        void onHandleEvent(IEventBusEvent appEvent);
    }

    public EventHandler eventHandler;

    /**
     * Only one handler is kept, so a later call replaces the earlier one. Events of type
     * IEventBusEvent reach it through onEvent below.
     */
    public void registerEvent(EventHandler eventHandler) {
        setEventBusEnabled(true);
        this.eventHandler = eventHandler;
    }

    /**
     * Same pattern as registerEvent, but for AppEvent. Both handlers can be set at once on the
     * same registration.
     */
    public void registerEventBus(EventBusHandler eventBusHandler) {
        setEventBusEnabled(true);
        this.eventBusHandler = eventBusHandler;
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(IEventBusEvent appEvent) {
        if (eventHandler != null) {
            eventHandler.onHandleEvent(appEvent);
        }
    }
}
