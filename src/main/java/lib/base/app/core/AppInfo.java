package lib.base.app.core;

import android.content.Context;

import com.vr9.cv62.tvl.application.App;

/**
 * The app's own details as its manifest declares them.
 */
public class AppInfo {

    /**
     * The app's label (android:label of the application).
     */
    public static String getName() {
        Context context = App.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
