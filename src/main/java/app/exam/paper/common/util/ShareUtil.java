/*
 * Builds a plain-text ACTION_SEND intent aimed at one named activity of WeChat or QQ, so the
 * system chooser is skipped. Each public method only picks the target component, and share sends
 * it.
 */
package app.exam.paper.common.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Shares a text straight to WeChat (chat or moments) or QQ with a plain ACTION_SEND intent.
 */
public class ShareUtil {

    public static void shareToWechat(Context context, String text) {
        share(context, text, new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
    }

    public static void shareToWechatMoments(Context context, String text) {
        share(context, text, new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
    }

    public static void shareToQQ(Context context, String text) {
        share(context, text, new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
    }

    private static void share(Context context, String text, ComponentName target) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setComponent(target);
        // NEW_TASK lets the share start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未安装该应用", Toast.LENGTH_SHORT).show();
        }
    }
}
