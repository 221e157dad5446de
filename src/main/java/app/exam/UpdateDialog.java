/*
 * Shows a dialog whose update button sends the user to the app's notification settings through
 * AppUtil and then closes the dialog. The close icon only dismisses it, and the back key cannot
 * close it.
 */
package app.exam;

import android.app.Activity;
import androidx.core.content.ContextCompat;

import com.vr9.cv62.tvl.R;

import per.goweii.anylayer.AnyLayer;

public class UpdateDialog {
    public static void showUpdateDialog(Activity activity) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_jupsh_layout)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.cl_90000))
                .onClick(R.id.btn_update, (layer, v) -> {
                    AppUtil.openNotificationSettings(activity);
                    layer.dismiss();
                })
                .onClick(R.id.iv_data_error_close, (layer, view) -> {
                    layer.dismiss();
                })
                .show();
    }
}
