/*
 * Shows a full-width popup at the bottom of the screen for picking a product SKU and a quantity,
 * and reports the choice through Delegate. The first showPopupWindow call builds the view through
 * createPopupWindow, then wires the done, close and quantity buttons and, for multi-spec goods
 * with a non-empty list, a four-column SKU grid. Later calls only show the existing popup again.
 * On done, the selected SKU, or the first sku_price entry for single-spec goods, is passed to
 * chooseSku together with the current count. popupWindow is static and therefore shared by all
 * instances; view, number and the adapter belong to each instance.
 */
package com.elritra.penjing.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elritra.penjing.R;
import com.elritra.penjing.shop.bean.GoodsDetailBean;
import com.elritra.penjing.shop.bean.GoodsSkuBean;
import com.elritra.penjing.ui.adapter.GoodsSkuAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.List;

public class ChooseSkuPopWindow {
    private View view;
    /**
     * Static, so createPopupWindow in any instance first dismisses a popup that another instance
     * is still showing.
     */
    public static PopupWindow popupWindow;
    private ImageView imageView;
    private TextView numberTv, stockTv, priceTv;
    private GoodsSkuAdapter mAdapter;
    /**
     * Starts at 1; decrement stops at 1, increment has no upper limit, and the value is not reset
     * when the popup is shown again.
     */
    private int number = 1;
    private Delegate delegate;

    /**
     * PopupWindow消失
     */
    public void popupWindowDismiss() {
        // Only acts while the popup is showing; popups closed by the buttons call dismiss
        // directly, so the static reference stays set for reuse.
        if (isPopupWindowShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            mAdapter = null;
        }
    }

    /**
     * PopupWindow是否正在显示
     *
     * @return 是否显示中
     */
    public boolean isPopupWindowShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public interface Delegate {

        /**
         * Receives the chosen SKU and the quantity shown in the counter.
         */
        void chooseSku(GoodsSkuBean skuBean, int number);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Throws away any previous view, inflates a new one, closes the popup on a tap in view_empty,
     * and sizes it to screen width by screen height minus the status bar.
     */
    private void createPopupWindow(Activity activity, View parent) {
        popupWindowDismiss();
        if (view != null) {
            view = null;
        }
        view = activity.getLayoutInflater().inflate(R.layout.layout_popup_choose_sku, null);
        view.findViewById(R.id.view_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Reads the platform dimen status_bar_height; for example, a 2340 px screen with an 80 px
        // status bar gives a popup 2260 px tall.
        int statusbarHeightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusbarHeight = activity.getResources().getDimensionPixelSize(statusbarHeightId);

        popupWindow = new PopupWindow(view, Utils.getScreenWidth(activity), Utils.getScreenHeight(activity) - statusbarHeight);
        // Focusable lets the popup take input focus, so the Back key closes it.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showPopupWindow(final Activity activity, View parent, final List<GoodsSkuBean> list, GoodsDetailBean goodsDetailBean) {
        // Once a view exists, the call only shows it again; the list and goods detail passed this
        // time are not bound.
        if (view != null) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            return;
        }
        createPopupWindow(activity, parent);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);

        view.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_sku() == 1 marks multi-spec goods, which need an explicit selection from
                // list.
                if (goodsDetailBean.is_sku() == 1) {
                    //多规格
                    GoodsSkuBean bean = null;
                    // Keeps the last selected entry; the grid click handler allows only one, so at
                    // most one matches.
                    for (GoodsSkuBean skuBean : list) {
                        if (skuBean.getSelect()) {
                            bean = skuBean;
                        }
                    }

                    if (bean != null) {
                        if (delegate != null) {
                            delegate.chooseSku(bean, number);
                        }
                    } else {
                        // Returns before dismissing, so the popup stays open until a spec is
                        // chosen.
                        ToastUtils.s(activity, "请选择规格");
                        return;
                    }
                } else {
                    //单规格
                    GoodsSkuBean bean = (GoodsSkuBean) goodsDetailBean.getSku_price().get(0);
                    if (delegate != null) {
                        delegate.chooseSku(bean, number);
                    }
                }
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        imageView = view.findViewById(R.id.imageView);
        stockTv = view.findViewById(R.id.tv_stock);
        priceTv = view.findViewById(R.id.tv_price);
        numberTv = view.findViewById(R.id.tv_num);
        view.findViewById(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the quantity at 1 or more; at 1 the tap does nothing.
                if (number <= 1) {
                    return;
                }
                --number;
                numberTv.setText(String.valueOf(number));
            }
        });
        view.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ++number;
                numberTv.setText(String.valueOf(number));
            }
        });
        // A multi-spec product with a null or empty list falls to the single-spec display branch.
        if (goodsDetailBean.is_sku() == 1 && list != null && list.size() != 0) {
            /**
             * 多规格
             */
            list.get(0).setSelect(true);
            Glide.with(activity).load(list.get(0).getImage()).into(imageView);
            priceTv.setText(Utils.getPrice(list.get(0).getPrice(), true));
            stockTv.setText("库存" + list.get(0).getStock());

            // Four columns, with 9.5 dp spacing converted to pixels for the decoration.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(activity, 9.5f), false));

            mAdapter = new GoodsSkuAdapter(list, R.layout.rc_item_goods_sku);

            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Clears every flag before setting the tapped one, so selection stays
                    // exclusive; notifyDataSetChanged redraws all cells and the header switches to
                    // the tapped SKU.
                    for (GoodsSkuBean skuBean : list) {
                        skuBean.setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    mAdapter.notifyDataSetChanged();
                    Glide.with(activity).load(list.get(position).getImage()).into(imageView);
                    priceTv.setText(Utils.getPrice(list.get(position).getPrice(), true));
                    stockTv.setText("库存" + list.get(position).getStock());
                }
            });
            recyclerView.setAdapter(mAdapter);

        } else {
            /**
             * 单规格
             */
            Glide.with(activity).load(goodsDetailBean.getImage()).into(imageView);
            if (list != null && list.size() != 0) {
                priceTv.setText(Utils.getPrice(list.get(0).getPrice(), true));
                stockTv.setText("库存" + list.get(0).getStock());
            }
        }
    }
}
