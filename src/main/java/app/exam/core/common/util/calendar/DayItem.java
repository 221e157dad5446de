package app.exam.core.common.util.calendar;

/**
 * A day of DayPickerView: a group of days, and one day in it.
 */
public class DayItem {

    public static class Group {
    }

    public static class Item {
    }
}
