/*
 * Shows consumable products the user can tick and set a quantity for, and sums the ticked lines
 * into a deposit total. Ticking and the plus/minus buttons change the bean directly and rebind
 * that row. When a change affects the ticked set, they call changeListener so the screen can
 * refresh through getTotalPrice, getSelectedCount, getSelectedTypeCount or getSelectedProducts.
 * Each of those getters filters getData() by isSelect again on every call, so it reads the beans
 * as they are now.
 */
package com.bridavo.doctor.ui.consumables.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.consumable.ConsumableProductBean;

import app.util.GlideOptions;
import app.util.PriceCalculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ConsumablesAddAdapter extends BaseQuickAdapter<ConsumableProductBean, BaseViewHolder> {

    /**
     * Called after each tick toggle, and after a count change only when that product is ticked.
     */
    public Function0<Unit> changeListener;

    /**
     * Upper bound for a line's count; the plus button is disabled at this value.
     */
    public final int maxCount;

    public ConsumablesAddAdapter() {
        super(R.layout.adapter_consumables_add_item);
        this.maxCount = 999999;
    }

    /**
     * Runs on every bind, enabling minus only above 1 and plus only below maxCount, and replacing
     * both click listeners with ones bound to this row's bean.
     */
    public final void bindCountButtons(final BaseViewHolder baseViewHolder, final ConsumableProductBean consumableProductBean) {
        View subtractButton = baseViewHolder.getView(R.id.iv_subtract);
        subtractButton.setEnabled(consumableProductBean.getCount() > 1);
        subtractButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConsumablesAddAdapter.onSubtractClick(consumableProductBean, ConsumablesAddAdapter.this, baseViewHolder, view);
            }
        });
        View addButton = baseViewHolder.getView(R.id.iv_add);
        addButton.setEnabled(consumableProductBean.getCount() < this.maxCount);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConsumablesAddAdapter.onAddClick(consumableProductBean, ConsumablesAddAdapter.this, baseViewHolder, view);
            }
        });
    }

    public static final void onSubtractClick(ConsumableProductBean consumableProductBean, ConsumablesAddAdapter consumablesAddAdapter, BaseViewHolder baseViewHolder, View view) {
        // Example: 5 becomes 4; at 1 nothing happens; a count of 0 becomes -1 and the clamp below
        // lifts it back to 1.
        if (consumableProductBean.getCount() == 1) {
            return;
        }
        consumableProductBean.setCount(consumableProductBean.getCount() - 1);
        if (consumableProductBean.getCount() < 1) {
            consumableProductBean.setCount(1);
        }
        // The position is read at tap time, so the row being rebound is the one where the bean now
        // sits.
        consumablesAddAdapter.notifyItemChanged(baseViewHolder.getAbsoluteAdapterPosition());
        // Unticked products are not in the total, so changing their count does not call the
        // listener.
        if (consumableProductBean.isSelect()) {
            Function0<Unit> listener = consumablesAddAdapter.changeListener;
            if (listener == null) {
                return;
            }
            listener.invoke();
        }
    }

    public static final void onAddClick(ConsumableProductBean consumableProductBean, ConsumablesAddAdapter consumablesAddAdapter, BaseViewHolder baseViewHolder, View view) {
        // Example: at 999999 nothing changes; 999998 becomes 999999 and the plus button is
        // disabled on the rebind.
        if (consumableProductBean.getCount() == consumablesAddAdapter.maxCount) {
            return;
        }
        consumableProductBean.setCount(consumableProductBean.getCount() + 1);
        if (consumableProductBean.getCount() > consumablesAddAdapter.maxCount) {
            consumableProductBean.setCount(consumablesAddAdapter.maxCount);
        }
        consumablesAddAdapter.notifyItemChanged(baseViewHolder.getAbsoluteAdapterPosition());
        if (consumableProductBean.isSelect()) {
            Function0<Unit> listener = consumablesAddAdapter.changeListener;
            if (listener == null) {
                return;
            }
            listener.invoke();
        }
    }

    /**
     * Multiplies each ticked product's price string by its count through PriceCalculator, counts a
     * null line total as 0, adds them up and formats the sum to two decimals with HALF_DOWN
     * rounding. Example: 12.5 x 2 plus 3.333 x 1 gives 28.333, returned as 28.33; with nothing
     * ticked the result is 0.00.
     */
    public final String getTotalPrice() {
        Iterable<ConsumableProductBean> data = getData();
        ArrayList<ConsumableProductBean> selected = new ArrayList<>();
        for (ConsumableProductBean obj : data) {
            if (obj.isSelect()) {
                selected.add(obj);
            }
        }
        ArrayList<BigDecimal> lineTotals = new ArrayList<>(selected.size());
        Iterator<ConsumableProductBean> it = selected.iterator();
        while (it.hasNext()) {
            ConsumableProductBean consumableProductBean = it.next();
            lineTotals.add(PriceCalculator.INSTANCE.multiply(consumableProductBean.getPrice(), String.valueOf(consumableProductBean.getCount())));
        }
        Iterator<BigDecimal> lineIt = lineTotals.iterator();
        BigDecimal total = BigDecimal.valueOf(0L);
        while (lineIt.hasNext()) {
            BigDecimal lineTotal = lineIt.next();
            if (lineTotal == null) {
                lineTotal = BigDecimal.valueOf(0L);
            }
            total = total.add(lineTotal);
        }
        return total.setScale(2, RoundingMode.HALF_DOWN).toString();
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final ConsumableProductBean consumableProductBean) {
        // The tick icon's selected state mirrors the bean on each bind.
        baseViewHolder.getView(R.id.iv_select).setSelected(consumableProductBean.isSelect());
        baseViewHolder.setText(R.id.tv_title, consumableProductBean.getName());
        baseViewHolder.setText(R.id.tv_price, "押金：¥" + consumableProductBean.getPrice());
        baseViewHolder.setText(R.id.tv_count, String.valueOf(consumableProductBean.getCount()));
        ImageView imageView = baseViewHolder.getView(R.id.iv_avatar);
        Collection<String> pictures = consumableProductBean.getPicList();
        // With no pictures the drawable is cleared so a reused row does not keep another product's
        // image; otherwise only the first picture is loaded.
        if (pictures == null || pictures.isEmpty()) {
            imageView.setImageDrawable(null);
        } else {
            List<String> picList = consumableProductBean.getPicList();
            Glide.with(imageView).load(picList.get(0)).apply(GlideOptions.roundedOptions(4.0f)).into(imageView);
        }
        // Taps on the count text and the picture go to the adapter's child-click listener, while
        // the tick and the plus/minus buttons are handled in this class.
        baseViewHolder.addOnClickListener(R.id.tv_count, R.id.iv_avatar);
        baseViewHolder.setOnClickListener(R.id.iv_select, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConsumablesAddAdapter.onSelectClick(consumableProductBean, ConsumablesAddAdapter.this, baseViewHolder, view);
            }
        });
        bindCountButtons(baseViewHolder, consumableProductBean);
    }

    public static final void onSelectClick(ConsumableProductBean consumableProductBean, ConsumablesAddAdapter consumablesAddAdapter, BaseViewHolder baseViewHolder, View view) {
        // Flips the tick on the bean itself, so the total getters see it at once; the listener
        // runs on both tick and untick.
        consumableProductBean.setSelect(!consumableProductBean.isSelect());
        consumablesAddAdapter.notifyItemChanged(baseViewHolder.getAbsoluteAdapterPosition());
        Function0<Unit> listener = consumablesAddAdapter.changeListener;
        if (listener == null) {
            return;
        }
        listener.invoke();
    }

    /**
     * Sum of counts over the ticked lines. Example: two ticked items with counts 3 and 2 give 5,
     * while getSelectedTypeCount gives 2.
     */
    public final int getSelectedCount() {
        Iterable<ConsumableProductBean> data = getData();
        ArrayList<ConsumableProductBean> selected = new ArrayList<>();
        for (ConsumableProductBean obj : data) {
            if (obj.isSelect()) {
                selected.add(obj);
            }
        }
        int total = 0;
        for (ConsumableProductBean consumableProductBean : selected) {
            total += consumableProductBean.getCount();
        }
        return total;
    }

    /**
     * Builds a new list on each call; the beans inside are the adapter's own objects.
     */
    public final List<ConsumableProductBean> getSelectedProducts() {
        Iterable<ConsumableProductBean> data = getData();
        ArrayList<ConsumableProductBean> selected = new ArrayList<>();
        for (ConsumableProductBean obj : data) {
            if (obj.isSelect()) {
                selected.add(obj);
            }
        }
        return selected;
    }

    public final int getSelectedTypeCount() {
        Iterable<ConsumableProductBean> data = getData();
        ArrayList<ConsumableProductBean> selected = new ArrayList<>();
        for (ConsumableProductBean obj : data) {
            if (obj.isSelect()) {
                selected.add(obj);
            }
        }
        return selected.size();
    }

    public final void setChangeListener(Function0<Unit> listener) {
        this.changeListener = listener;
    }
}
