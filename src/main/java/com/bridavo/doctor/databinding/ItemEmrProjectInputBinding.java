/*
 * Binds the EMR project input item: a LinearLayout root with an EditText for content and two text
 * views for the title and the count. bind locates the three children by id and throws when one is
 * absent. inflate creates the layout, optionally adds it to the parent, then binds it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemEmrProjectInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etEmrProjectContent;
    public final TextView tvEmrProjectTitle;
    public final TextView tvEmrTitleCount;

    private ItemEmrProjectInputBinding(LinearLayout rootView, EditText etEmrProjectContent, TextView tvEmrProjectTitle, TextView tvEmrTitleCount) {
        this.rootView = rootView;
        this.etEmrProjectContent = etEmrProjectContent;
        this.tvEmrProjectTitle = tvEmrProjectTitle;
        this.tvEmrTitleCount = tvEmrTitleCount;
    }

    public static ItemEmrProjectInputBinding bind(View view) {
        // Lookup order is content, title, count. The first null ends the chain and the exception
        // names that id, so a layout missing both title and count reports only the title.
        int id = R.id.et_emr_project_content;
        EditText etEmrProjectContent = (EditText) view.findViewById(R.id.et_emr_project_content);
        if (etEmrProjectContent != null) {
            id = R.id.tv_emr_project_title;
            TextView tvEmrProjectTitle = (TextView) view.findViewById(R.id.tv_emr_project_title);
            if (tvEmrProjectTitle != null) {
                id = R.id.tv_emr_title_count;
                TextView tvEmrTitleCount = (TextView) view.findViewById(R.id.tv_emr_title_count);
                if (tvEmrTitleCount != null) {
                    // The root must be a LinearLayout, and the cast throws ClassCastException for
                    // any other root type.
                    return new ItemEmrProjectInputBinding((LinearLayout) view, etEmrProjectContent, tvEmrProjectTitle, tvEmrTitleCount);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemEmrProjectInputBinding inflate(LayoutInflater layoutInflater) {
        // Same as inflating with no parent: no parent layout params are applied and the view is
        // not attached.
        return inflate(layoutInflater, null, false);
    }

    public static ItemEmrProjectInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_emr_project_input, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
