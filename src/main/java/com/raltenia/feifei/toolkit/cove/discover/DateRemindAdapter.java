/*
 * Shows reminders as rows of event name, time and day count in a RecyclerView. The data comes
 * through notifyAdapter, which either takes the caller's list as its own or appends to the held
 * list, then redraws every row.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.bean.RemindBean;

import java.util.ArrayList;
import java.util.List;

public class DateRemindAdapter extends RecyclerView.Adapter<DateRemindAdapter.RemindViewHolder> {

    Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before the first notifyAdapter.
     */
    List<RemindBean.RemindsBean> mRemindList;

    public DateRemindAdapter(Context mContext) {
        this.mContext = mContext;
        mRemindList = new ArrayList<>();
    }

    /**
     * With isAdd false the caller's list object itself is kept, so changes the caller later makes
     * to it show after the next notify; with true the entries are appended to whatever list is
     * held, which may be that caller's list.
     */
    public void notifyAdapter(List<RemindBean.RemindsBean> remindList, boolean isAdd) {
        if (!isAdd) {
            this.mRemindList = remindList;
        } else {
            this.mRemindList.addAll(remindList);
        }
        notifyDataSetChanged();
    }

    @Override
    public RemindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_remind_layout,parent,false);
        return new RemindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RemindViewHolder holder, final int position) {
        RemindBean.RemindsBean bean = mRemindList.get(position);
        holder.item_name.setText(bean.getEvent());
        holder.item_time.setText(bean.getTime());
        // Concatenating with "" turns the day count into its text form, for example 3 becomes "3".
        holder.item_days.setText(bean.getDays()+"");
    }

    @Override
    public int getItemCount() {
        return mRemindList.size();
    }


    /**
     * Holds the three text views of one row, bound by ButterKnife as soon as the holder is
     * created.
     */
    static class RemindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_days)
        TextView item_days;

        RemindViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
