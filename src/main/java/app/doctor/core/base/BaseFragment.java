/*
 * Base for fragments that give only a layout id and a setup step. onCreateView inflates
 * getLayoutId() without attaching it to the container. onViewCreated binds the ButterKnife fields
 * and click methods to that view, then calls initView(), and onDestroyView releases the binding
 * again.
 */
package app.doctor.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment with a ButterKnife-bound layout: the view is getLayoutId(), its @BindView fields and @OnClick methods
 * are bound, then initView() runs.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initView() so that the bound fields already point at views when
        // initView() reads them.
        unbinder = ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check skips unbinding when no binding was made, and clearing the field makes a
        // repeated onDestroyView skip it too.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
