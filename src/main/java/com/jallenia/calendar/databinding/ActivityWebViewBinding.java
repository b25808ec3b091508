/*
 * Binds the activity_web_view layout: an included title bar, bound through LayoutTitleBarBinding,
 * and a WebView under a LinearLayout root. inflate creates the tree and calls bind. bind binds the
 * title bar first, then finds the WebView, then builds the binding.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_web_view (written by hand in the shape the generator gives).
 */
public final class ActivityWebViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LayoutTitleBarBinding toolbar;
    /**
     * The framework WebView found under R.id.web_view. The binding only references it, so page
     * loading and settings go through this field.
     */
    public final WebView webView;

    private ActivityWebViewBinding(LinearLayout rootView, LayoutTitleBarBinding toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebViewBinding bind(View rootView) {
        LayoutTitleBarBinding toolbar = LayoutTitleBarBinding.bind(rootView.findViewById(R.id.toolbar));
        WebView webView = rootView.findViewById(R.id.web_view);
        return new ActivityWebViewBinding((LinearLayout) rootView, toolbar, webView);
    }
}
