/*
 * Contract for a wheel's item source: it builds the item view for an int index inside a parent,
 * and attaches or detaches a WheelView observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jallenia.calendar.ui.points.view.WheelView;

public interface WheelAdapterCallback {
    void attachView(WheelView.Observer observer);

    View createItemView(int i, ViewGroup viewGroup);

    void detachView(WheelView.Observer observer);
}
