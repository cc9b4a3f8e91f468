package com.raltenia.feifei.toolkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.feifei.toolkit.event.ZhouTextClickEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A horizontal ruler: shows setItemCount items across its width, starts with setInitPos in the
 * middle, and when scrolling stops moves the item nearest the middle to the centre. The centred
 * item is styled through the adapter's IAutoLocateHorizontalView.onViewSelected and reported to
 * the OnSelectedPositionChangedListener; an item clicked in the adapter is moved to the middle too.
 * Needs a horizontal LinearLayoutManager and an adapter that implements IAutoLocateHorizontalView.
 */
public class LocateCenterHorizontalView extends RecyclerView {

    /** Items shown across the width. */
    private int itemCount = 1;
    private int initPos;
    private int itemWidth;
    private int selectedPos = NO_POSITION;
    private OnSelectedPositionChangedListener listener;

    public LocateCenterHorizontalView(Context context) {
        this(context, null);
    }

    public LocateCenterHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The side padding lets the first and last items reach the middle; items show in it.
        setClipToPadding(false);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setInitPos(int initPos) {
        this.initPos = initPos;
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /** An item clicked in the adapter (posted as ZhouTextClickEvent) scrolls to the middle, to be selected there. */
    @Subscribe
    public void onItemClick(ZhouTextClickEvent event) {
        smoothScrollBy((event.position - selectedPos) * itemWidth, 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        if (width / itemCount != itemWidth) {
            itemWidth = width / itemCount;
            int side = (width - itemWidth) / 2;
            setPadding(side, getPaddingTop(), width - itemWidth - side, getPaddingBottom());
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).getLayoutParams().width = itemWidth;
            }
            // Offset 0 from the padding puts the item in the middle.
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(
                    selectedPos == NO_POSITION ? initPos : selectedPos, 0);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (selectedPos == NO_POSITION && getChildCount() > 0) {
            // Reported after this layout pass, as the listener may change other views.
            post(new Runnable() {
                @Override
                public void run() {
                    select(nearestChild());
                }
            });
        }
    }

    /** Sizes and styles each item as it is added. */
    @Override
    public void onChildAttachedToWindow(View child) {
        child.getLayoutParams().width = itemWidth;
        style(child);
    }

    @Override
    public void onScrollStateChanged(int state) {
        View nearest = state == SCROLL_STATE_IDLE ? nearestChild() : null;
        if (nearest == null) {
            return;
        }
        select(nearest);
        int dx = (nearest.getLeft() + nearest.getRight()) / 2 - middle();
        if (dx != 0) {
            smoothScrollBy(dx, 0);
        }
    }

    /** The child whose centre is nearest the middle, or null. */
    private View nearestChild() {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - middle());
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /** The middle between the paddings: an item laid out at the left padding is centred on it. */
    private int middle() {
        return (getPaddingLeft() + getWidth() - getPaddingRight()) / 2;
    }

    private void select(View child) {
        int pos = child == null ? NO_POSITION : getChildLayoutPosition(child);
        if (pos == NO_POSITION || pos == selectedPos) {
            return;
        }
        selectedPos = pos;
        for (int i = 0; i < getChildCount(); i++) {
            style(getChildAt(i));
        }
        if (listener != null) {
            listener.selectedPositionChanged(pos);
        }
    }

    private void style(View child) {
        ViewHolder holder = getChildViewHolder(child);
        int pos = holder.getLayoutPosition();
        ((IAutoLocateHorizontalView) getAdapter()).onViewSelected(pos == selectedPos, pos, holder, selectedPos);
    }

    public interface OnSelectedPositionChangedListener {
        /** @param position the adapter position now in the middle */
        void selectedPositionChanged(int position);
    }

    public interface IAutoLocateHorizontalView {
        View getItemView();

        /**
         * Styles one item.
         *
         * @param isSelected whether this item is the centred one
         * @param pos        this item's position
         * @param holder     this item's holder
         * @param position   the centred position
         */
        void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int position);
    }
}
