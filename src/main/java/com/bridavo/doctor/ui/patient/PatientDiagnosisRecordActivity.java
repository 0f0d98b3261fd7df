/*
 * Shows the record list screen. initData sets the title, attaches a DiagnosisRecordAdapter to a
 * vertical list, fills it with five empty DiagnosisRecordBean rows, and builds the three type
 * options. Tapping the type label opens a single-choice SelectPopupWindow anchored to
 * rl_condition. Choosing an option rewrites the label and shows a toast with the option's name.
 */
package com.bridavo.doctor.ui.patient;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.bean.main.SelectBean;
import com.bridavo.doctor.bean.patient.DiagnosisRecordBean;
import com.bridavo.doctor.ui.patient.adapter.DiagnosisRecordAdapter;
import com.bridavo.doctor.widget.SelectPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的病历
 */
public class PatientDiagnosisRecordActivity extends BaseActivity {


    @BindView(R.id.rg_record_type)
    public RadioGroup rg_record_type;
    @BindView(R.id.tv_visit_type)
    public TextView tv_visit_type;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @BindView(R.id.rl_condition)
    public View anchor;
    /**
     * Created on first use and reused for later openings.
     */
    public SelectPopupWindow popupWindow;


    public DiagnosisRecordAdapter adapter;
    /**
     * Filled in initData. The popup receives this list when it is first built, so the options must
     * be added before the first tap.
     */
    public List<SelectBean> options = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_diagnosis_record;
    }

    @OnClick(R.id.tv_visit_type)
    public void doClick(View v) {
        if (v.getId() == R.id.tv_visit_type) {
            showPopupWindow();
        }
    }

    @Override
    public void initData() {
        showTitle("我的病历");

        adapter = new DiagnosisRecordAdapter();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);

        List<DiagnosisRecordBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new DiagnosisRecordBean());
        }

        adapter.setNewData(list);

        // Each option pairs a display name with a code: 全部 is 0, 医生问诊 is 1 and 挂号 is 2.
        options.add(new SelectBean("全部", "0"));
        options.add(new SelectBean("医生问诊", "1"));
        options.add(new SelectBean("挂号", "2"));

    }

    public final void showPopupWindow() {
        if (popupWindow == null) {
            popupWindow = new SelectPopupWindow(this, options);
            popupWindow.setMultiSelect(false);
            // The handler ignores pos; only the chosen item's name is used.
            popupWindow.setOnItemSelectListener((pos, item) -> onTypeSelected(pos, item));
        }
        popupWindow.show(anchor, false);
    }

    private void onTypeSelected(int pos, SelectBean item) {
        // %1$s inserts the option name after 类型：, so picking 挂号 gives 类型：挂号.
        tv_visit_type.setText(String.format("类型：%1$s", item.getName()));
        ToastUtils.showShort(item.getName());
    }
}
