package app.exam.core.common.util;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

/**
 * Keeps the scores of finished exams per subject (the ShortTitle in pref "title"), as a
 * comma-separated list in pref "scores" + subject, which ExamStatistics reads.
 */
public class ScoreRecorder {

    public static void record(int score) {
        String key = keyOf(PreferenceUtil.getString("title", ""));
        String scores = PreferenceUtil.getString(key, "");
        PreferenceUtil.put(key, scores.isEmpty() ? String.valueOf(score) : scores + "," + score);
    }

    static String keyOf(String category) {
        return "scores" + category;
    }
}
