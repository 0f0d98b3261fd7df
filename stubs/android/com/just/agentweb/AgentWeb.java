// Stand-in for AgentWeb 4.x (com.just.agentweb), which no served package provides: a WebView set up
// by the same builder chain, placed in the given parent, with the error page and the blocking of other
// apps' links that the app asks for.
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    /** One page back in the history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, params));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** The loading bar's colour and height (dp); the stand-in shows no bar. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams params;
        private int errorLayout;
        private boolean blockOtherApps;
        private WebChromeClient chromeClient;
        private IAgentWebSettings settings;
        private WebView webView;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.parent = parent;
            this.params = params;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /** The layout shown in place of the page when the page can't be loaded. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            // clickId is ignored: the library reloads the page when the view with that id in the
            // error layout is clicked, while here the error layout gets no such action.
            errorLayout = layoutRes;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            blockOtherApps = ways == DefaultWebClient.OpenOtherPageWays.DISALLOW;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        /** Links of schemes other than http(s) are not handed to other apps. */
        public CommonBuilder interceptUnkownUrl() {
            blockOtherApps = true;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView view = webView != null ? webView : new WebView(activity);
            if (settings != null) settings.toSetting(view);
            if (chromeClient != null) view.setWebChromeClient(chromeClient);
            view.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest request) {
                    String scheme = request.getUrl().getScheme();
                    return blockOtherApps && !"http".equals(scheme) && !"https".equals(scheme);
                }

                @Override
                public void onReceivedError(WebView v, WebResourceRequest request, WebResourceError error) {
                    if (errorLayout != 0 && request.isForMainFrame()) {
                        View page = LayoutInflater.from(activity).inflate(errorLayout, parent, false);
                        parent.addView(page, params);
                        v.setVisibility(View.GONE);
                    }
                }
            });
            parent.addView(view, params);
            return new PreAgentWeb(new AgentWeb(view));
        }
    }
}
