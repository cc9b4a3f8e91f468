/*
 * Supplies a horizontally scrolling scale of numbered ticks for a LocateCenterHorizontalView.
 * There are data size times circle rows, and each row shows its own adapter position as text.
 * Tapping a label posts a ZhouTextClickEvent carrying that position on the default EventBus, and
 * the view calls onViewSelected to restyle rows as they gain or lose selection.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.bean.ContinentModel;
import com.raltenia.feifei.toolkit.event.ZhouTextClickEvent;
import com.raltenia.feifei.toolkit.view.LocateCenterHorizontalView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 分钟刻度
 */
public class MinuteScaleAdapter extends RecyclerView.Adapter<MinuteScaleAdapter.AgeViewHolder> implements LocateCenterHorizontalView.IAutoLocateHorizontalView {
    private Context mContext;
    private List<ContinentModel> mDatas;
    /**
     * Holds only the most recently inflated row view, overwritten on every onCreateViewHolder
     * call; getItemView returns it.
     */
    private View mView;
    private int circle;

    public MinuteScaleAdapter(Context context, List<ContinentModel> continentModels, int circle) {
        mContext = context;
        this.mDatas = continentModels;
        this.circle = circle;
    }

    @NonNull
    @Override
    public AgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(mContext).inflate(R.layout.item_pomodroido, parent, false);
        return new AgeViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull AgeViewHolder holder, final int position) {
        // The label is the raw adapter position, not position modulo the list size: with 60 models
        // and circle 3 the labels run from 0 to 179.
        holder.name.setText("" + (position));
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ZhouTextClickEvent(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows; 60 models with circle 3 give 180 rows, and a circle of 0
        // gives none.
        return mDatas == null ? 0 : mDatas.size() * circle;
    }

    @Override
    public View getItemView() {
        return mView;
    }

    static class AgeViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView select_calibration;

        AgeViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_name);
            select_calibration = itemView.findViewById(R.id.select_calibration);
        }
    }

    public List<ContinentModel> getData() {
        return mDatas;
    }

    @Override
    public void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int position) {
        // Selected rows get larger text (16 against 14), a different colour and a visible marker;
        // INVISIBLE rather than GONE keeps the marker's space, so the row does not shift.
        if (isSelected) {
            AgeViewHolder viewHolder = (AgeViewHolder) holder;
            viewHolder.name.setTextSize(16);
            viewHolder.name.setTextColor(Color.parseColor("#FF5144"));
            viewHolder.select_calibration.setVisibility(View.VISIBLE);
        } else {
            AgeViewHolder viewHolder = (AgeViewHolder) holder;
            viewHolder.name.setTextSize(14);
            viewHolder.name.setTextColor(Color.parseColor("#FFB5B1"));
            viewHolder.select_calibration.setVisibility(View.INVISIBLE);
        }
    }
}
