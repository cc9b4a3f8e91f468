/*
 * Backs a RecyclerView that shows a vertical timeline of tracking entries, each row showing one
 * KdiBean.ListBean's time and status. Callers feed it through notifyAdapter, which either replaces
 * the list or appends to it, and records the issign flag. Every row is inflated from the same
 * layout. getItemViewType marks only position 0 as the top row, and onBindViewHolder uses that
 * type and issign to pick colours, the dot drawable and whether the line above the dot shows.
 * setNote and setClick turn phone numbers found by StringUtils.getPhoneNum into blue clickable
 * spans that show a toast.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.bean.KdiBean;
import com.raltenia.feifei.toolkit.util.ToastUtil;
import com.xwdz.http.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TraceListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Created once from the constructor's context and reused by every onCreateViewHolder call.
     */
    private LayoutInflater inflater;


    /**
     * Starts empty so getItemCount works before the first load. A non-append load stores the
     * caller's list reference itself, so later appends add to that same list object.
     */
    private List<KdiBean.ListBean> traceList;

    /**
     * Returned only for position 0; all other positions get TYPE_NORMAL.
     */
    private static final int TYPE_TOP = 0;
    //正常的item
    private static final int TYPE_NORMAL = 1;


    /**
     * Used to resolve the blue colour resource for phone-number spans.
     */
    private Context mContext;

    public TraceListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        mContext = context;
        traceList = new ArrayList<>();
    }
    /**
     * Set on every notifyAdapter call; only the value 1 switches the top row to green text and the
     * yes dot, and any other value leaves it grey.
     */
    private int issign;
    /**
     * With isLoadMore false the given list replaces the current one; with true it is appended. For
     * example, loading 5 entries and then 3 more with isLoadMore true gives 8 rows. Either way the
     * whole list is redrawn.
     */
    public void notifyAdapter(List<KdiBean.ListBean> list, boolean isLoadMore, int issign) {
        if (!isLoadMore) {
            traceList =  list;
        } else {
            traceList.addAll(list);
        }
        this.issign = issign;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type does not change the layout; the differences between the top and normal
        // rows are applied in onBindViewHolder.
        return new ViewHolder(inflater.inflate(R.layout.item_dialog_schedule_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always succeeds because onCreateViewHolder only ever creates this adapter's
        // ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        // The top row hides tvTopLine with INVISIBLE rather than GONE, so it keeps its space and
        // the row layout does not shift.
        if (getItemViewType(position) == TYPE_TOP ){
            viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
            if (issign == 1){
                viewHolder.tvAcceptTime.setTextColor(0xff26b513);
                viewHolder.tvAcceptStation.setTextColor(0xff26b513);
                viewHolder.tvDot.setBackgroundResource(R.mipmap.timelline_dot_yes);

            }else {
                viewHolder.tvAcceptTime.setTextColor(0xff858585);
                viewHolder.tvAcceptStation.setTextColor(0xff878787);
                viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
            }
        }else if (getItemViewType(position) == TYPE_NORMAL){
            // Normal rows reset all four view properties because holders are recycled; a holder
            // last bound at position 0 would otherwise keep the hidden line and green styling.
            viewHolder.tvTopLine.setVisibility(View.VISIBLE);
            viewHolder.tvAcceptTime.setTextColor(0xff858585);
            viewHolder.tvAcceptStation.setTextColor(0xff878787);
            viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
        }

        // Text is set after the styling, and only the time and status fields are bound.
        viewHolder.bindHolder(traceList.get(position));
    }

    @Override
    public int getItemCount() {
        return traceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAcceptTime,tvAcceptStation,tvTopLine,tvDot;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAcceptTime = itemView.findViewById(R.id.tvAcceptTime);
            tvAcceptStation = itemView.findViewById(R.id.tvAcceptStation);
            tvTopLine = itemView.findViewById(R.id.tvTopLine);
            tvDot = itemView.findViewById(R.id.tvDot);

        }

        public void bindHolder(KdiBean.ListBean listBean){
            tvAcceptTime.setText(listBean.getTime());
            tvAcceptStation.setText(listBean.getStatus());
        }

    }

    /**
     * Returns without changing the view when content is null or empty. Otherwise it searches a
     * shrinking remainder: after each match it drops text up to 12 characters past where the match
     * starts, clamped to the remainder's length, and searches again. The loop stops when
     * getPhoneNum returns an empty string.
     */
    private void setNote(String content, TextView tvAcceptStation){

        if(TextUtils.isEmpty(content)){
            return ;
        }

        SpannableString spannableString = new SpannableString(content);

        String phoneStr = StringUtils.getPhoneNum(content);
        String remaining = content;
        for (;!TextUtils.isEmpty(phoneStr);){
            setClick(spannableString, phoneStr,tvAcceptStation, content);
            remaining = remaining.substring(Math.min(remaining.indexOf(phoneStr)+12, remaining.length()));
            phoneStr = StringUtils.getPhoneNum(remaining);
        }

        tvAcceptStation.setText(spannableString);
        //需要此方法  否则不能点击
        tvAcceptStation.setMovementMethod(LinkMovementMethod.getInstance());
    }



    /**
     * Adds a ClickableSpan and a ForegroundColorSpan over the 11 characters that start at the
     * first index of phoneStr in the full content. The offset is computed from content, not from
     * the shrinking remainder setNote passes along.
     */
    private void setClick(SpannableString spannableString, String phoneStr, TextView tvAcceptStation, String content){
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {

            // The clickable span paints its text in the same blue as the foreground span, so the
            // run stays blue while being drawn as a link.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.picture_color_blue));
                ds.setUnderlineText(false);    //去除超链接的下划线
            }

            @Override
            public void onClick(View widget) {
                ToastUtil.showTip("点击");
            }
        };
        spannableString.setSpan(clickableSpan, content.indexOf(phoneStr), content.indexOf(phoneStr)+11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.picture_color_blue));
        //设置部分文字颜色
        spannableString.setSpan(foregroundColorSpan, content.indexOf(phoneStr), content.indexOf(phoneStr)+11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Only position 0 counts as the top, so after an append the first entry of the first load
     * stays the highlighted one.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        }
        return TYPE_NORMAL;
    }
}
