/*
 * Reports whether the stored title preference exactly matches one of four fixed subject names; a
 * missing preference reads as empty and gives false.
 */
package app.exam;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

public class ProjectTitleChecker {
    public static boolean isProjectTitle() {
        return (PreferenceUtil.getString("title", "") != null && PreferenceUtil.getString("title", "").equals("工程经济")) ||
                (PreferenceUtil.getString("title", "") != null && PreferenceUtil.getString("title", "").equals("项目管理"))
                || (PreferenceUtil.getString("title", "") != null && PreferenceUtil.getString("title", "").equals("施工管理"))
                || (PreferenceUtil.getString("title", "") != null && PreferenceUtil.getString("title", "").equals("法规"));
    }
}
