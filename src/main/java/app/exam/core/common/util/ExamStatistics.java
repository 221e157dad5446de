package app.exam.core.common.util;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.application.App;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Figures for the home score card, from the scores ScoreRecorder keeps per subject, and the
 * days left until the exam of the chosen type and year.
 */
public class ExamStatistics {

    public static int countOf(String category) {
        return scoresOf(category).length;
    }

    public static int topScoreOf(String category) {
        int top = 0;
        for (int score : scoresOf(category)) {
            top = Math.max(top, score);
        }
        return top;
    }

    public static int averageOf(String category) {
        int[] scores = scoresOf(category);
        if (scores.length == 0) {
            return 0;
        }
        int sum = 0;
        for (int score : scores) {
            sum += score;
        }
        return Math.round((float) sum / scores.length);
    }

    /**
     * Days from today to the exam date (month and day from the setting of the chosen type, year
     * from pref "select_year"); 0 once the date has passed.
     */
    public static long daysUntilExam() {
        boolean firstClass = "E9FD5AA8-48A8-406D-BFC6-5728A9C6A131".equals(PreferenceUtil.getString("select_type", ""));
        String[] monthDay = App.getContext().getString(firstClass ? R.string.exam_date_first_class : R.string.exam_date_second_class).split("-");
        Calendar exam = Calendar.getInstance();
        exam.set(PreferenceUtil.getInt("select_year", exam.get(Calendar.YEAR)), Integer.parseInt(monthDay[0]) - 1, Integer.parseInt(monthDay[1]), 0, 0, 0);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        return Math.max(0, TimeUnit.MILLISECONDS.toDays(exam.getTimeInMillis() - today.getTimeInMillis()));
    }

    private static int[] scoresOf(String category) {
        String scores = PreferenceUtil.getString(ScoreRecorder.keyOf(category), "");
        if (scores.isEmpty()) {
            return new int[0];
        }
        String[] parts = scores.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i]);
        }
        return values;
    }
}
