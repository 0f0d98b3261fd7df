/*
 * Fills a simple list row with an information item's name, a formatted read count and its short
 * content as plain text.
 */
package com.bridavo.doctor.ui.healthy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.information.InformationListBean;

import java.util.Locale;

public class QuanWeiListAdapter extends BaseQuickAdapter<InformationListBean, BaseViewHolder> {

    public QuanWeiListAdapter() {
        super(R.layout.adapter_quan_wen_list);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationListBean item) {
        helper.setText(R.id.tv_quanwei_name, item.getInfoName());
        // The locale is fixed so digits are not rendered in a device-specific script. %1$d
        // requires getReadTime to be an integer type, and a null value prints as "null".
        helper.setText(R.id.tv_quanwei_visit, String.format(Locale.CHINA, "%1$d浏览", item.getReadTime()));
        helper.setText(R.id.tv_quanwei_content, item.getShortContent());
    }
}
