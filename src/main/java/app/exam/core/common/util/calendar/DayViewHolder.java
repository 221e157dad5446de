package app.exam.core.common.util.calendar;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The item view of one day in DayPickerView.
 */
public class DayViewHolder extends FrameLayout {

    public DayViewHolder(Context context) {
        super(context);
    }
}
