/*
 * Puts the ruler into a Robolectric activity with a 60-item test adapter, records every position
 * passed to its listener, and drives layout and scrolling by idling the main looper.
 */
package com.raltenia.feifei.toolkit.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The minute ruler: the centred item is the one reported, and a scroll that stops between two
 * items snaps to the nearest one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocateCenterHorizontalViewTest {

    /** Items are TextViews; the selected one is marked by its text colour. */
    static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements LocateCenterHorizontalView.IAutoLocateHorizontalView {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("" + position);
        }

        @Override
        public int getItemCount() {
            // Sixty items, so scrolling two items on from position 3 stays well inside the list.
            return 60;
        }

        @Override
        public View getItemView() {
            return null;
        }

        @Override
        public void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setTextColor(isSelected ? 0xFFFF0000 : 0xFF000000);
        }
    }

    @Test
    public void reportsAndSnapsToTheCentredItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocateCenterHorizontalView ruler = new LocateCenterHorizontalView(activity);
        // With the 700 px width set below, seven items across make each 100 px wide, which the 220
        // px scroll further down relies on.
        ruler.setItemCount(7);
        ruler.setInitPos(3);
        ruler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ruler.setAdapter(new Adapter());
        List<Integer> reported = new ArrayList<>();
        ruler.setOnSelectedPositionChangedListener(reported::add);
        activity.setContentView(ruler, new ViewGroup.LayoutParams(700, 100));
        // Runs the pending layout; only the initial position 3 may have been reported by then.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3), reported);

        // 2.2 item widths on: stops between items 5 and 6, then snaps back onto item 5.
        ruler.smoothScrollBy(200 + 20, 0);
        // Five seconds of looper time lets the scroll and the snap that follows finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Only the position that settles is reported, not the items passed on the way.
        assertEquals(List.of(3, 5), reported);
        TextView centred = (TextView) ruler.findViewHolderForLayoutPosition(5).itemView;
        // Half of the 700 px width, so item 5 sits exactly in the centre.
        assertEquals(350, (centred.getLeft() + centred.getRight()) / 2);
        assertEquals(0xFFFF0000, centred.getCurrentTextColor());
        // The item that was selected before is repainted as unselected.
        assertEquals(0xFF000000, ((TextView) ruler.findViewHolderForLayoutPosition(3).itemView).getCurrentTextColor());
    }
}
