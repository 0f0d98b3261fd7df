package com.bridavo.doctor.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridavo.doctor.databinding.TitleBarBinding;
import com.jupin.yishibang.doctor.R;

/**
 * The title bar the screens place in their layouts (id title_bar_view): a back button on the left,
 * the title in the middle and a text or an icon on the right. Its views come from title_bar; a
 * screen's layout may give the title and the right word (app:title, app:rightText).
 */
public class TitleBarView extends FrameLayout {
    private final TitleBarBinding binding;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        binding.tvTitleGlobal.setText(a.getText(R.styleable.TitleBarView_title));
        binding.tvRight.setText(a.getText(R.styleable.TitleBarView_rightText));
        a.recycle();
    }

    public void setOnLeftBtnClickListener(View.OnClickListener listener) {
        binding.tvLeft.setOnClickListener(listener);
    }

    public CharSequence getTitle() {
        return binding.tvTitleGlobal.getText();
    }

    public void setTitle(CharSequence title) {
        binding.tvTitleGlobal.setText(title);
    }

    public TextView getRightTextView() {
        return binding.tvRight;
    }

    public ImageView getRightImageView() {
        return binding.ivRight;
    }
}
