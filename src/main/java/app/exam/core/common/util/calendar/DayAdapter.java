package app.exam.core.common.util.calendar;

/**
 * Day list settings of DayPickerView: the background of a tapped day and whether today is marked.
 */
public class DayAdapter {

    public String clickBg = "";
    public boolean isToday;

    public void setClickBg(String clickBg) {
        this.clickBg = clickBg;
    }

    public void setIsToday(boolean isToday) {
        this.isToday = isToday;
    }
}
