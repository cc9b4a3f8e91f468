/*
 * Backs a RecyclerView of recharge options from VipBean.RechargeListBean with single selection.
 * Position 0 is drawn with the month layout, and every other position with the year money and
 * title fields. Clicking a row marks only that bean as selected, reports its position to the
 * optional OnItemClickListener, and redraws the list so each row's selected state follows its
 * bean.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.bean.VipBean;

import java.util.ArrayList;
import java.util.List;

public class VipMoneyRecyclerAdapter extends RecyclerView.Adapter<VipMoneyRecyclerAdapter.MyViewHolder> {

    /**
     * Starts empty; a non-append notifyAdapter stores the caller's list reference, so selection
     * flags are set on the caller's beans.
     */
    List<VipBean.RechargeListBean> listBeans;
    Context mContext;
    private OnItemClickListener mOnItemClickListener;


    public VipMoneyRecyclerAdapter(Context mContext) {
        this.listBeans = new ArrayList<>();
        this.mContext = mContext;

    }

    /**
     * isAddMore false replaces the data and true appends to it; both then redraw all rows.
     */
    public void notifyAdapter(List<VipBean.RechargeListBean> list, boolean isAddMore) {

        if (!isAddMore) {
            this.listBeans = list;
        } else {
            this.listBeans.addAll(list);
        }
        notifyDataSetChanged();
    }


    @Override
    public VipMoneyRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_money_recyler_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VipMoneyRecyclerAdapter.MyViewHolder holder, int postion) {
        final VipBean.RechargeListBean model = listBeans.get(holder.getAdapterPosition());
        if (model != null) {

            // Row 0 shows month_layout and hides both year fields, with the title prefixed by a
            // slash, as in a per-month price.
            if (postion == 0) {
                holder.month_layout.setVisibility(View.VISIBLE);
                holder.year_money.setVisibility(View.GONE);
                holder.year_title.setVisibility(View.GONE);
                holder.month_money.setText("￥" + model.getMoney());
                holder.month_title.setText("/"+model.getTitle());

            } else {
                // Year fields are made visible again, since a recycled holder may have shown row 0.
                holder.month_layout.setVisibility(View.GONE);
                holder.year_money.setVisibility(View.VISIBLE);
                holder.year_title.setVisibility(View.VISIBLE);
                holder.year_money.setText("￥" + model.getMoney());
                holder.year_title.setText(model.getTitle());
            }


            // The bean's selected flag drives the container's selected state, so a state-list
            // background can show which row is chosen.
            if (model.isSelected()) {
                holder.mContentLl.setSelected(true);
            } else {
                holder.mContentLl.setSelected(false);
            }

            holder.mContentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Example with 3 beans and row 1 clicked: beans 0 and 2 become unselected,
                    // bean 1 becomes selected, and the listener is called once with 1.
                    // notifyDataSetChanged then rebinds every row from the updated flags.
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (i == postion) {
                            listBeans.get(i).setSelected(true);
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClickListener(postion);
                            }
                        } else {
                            listBeans.get(i).setSelected(false);
                        }
                    }
                    notifyDataSetChanged();

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * The fields are filled by the generated MyViewHolder_ViewBinding when ButterKnife.bind runs
     * in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_ll)
        View mContentLl;

        @BindView(R.id.month_layout)
        View month_layout;

        @BindView(R.id.year_money)
        TextView year_money;
        @BindView(R.id.year_title)
        TextView year_title;

        @BindView(R.id.month_money)
        TextView month_money;

        @BindView(R.id.month_title)
        TextView month_title;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Optional; a click with no listener set still updates the selection.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives the adapter position of the clicked row after the selection flags are updated.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

}
