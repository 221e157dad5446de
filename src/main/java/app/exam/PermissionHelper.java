package app.exam;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vr9.cv62.tvl.R;

import per.goweii.anylayer.AnyLayer;

/**
 * The user agreement dialog shown before first use, and runtime permission requests.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * Only a button closes the dialog: confirm or cancel.
     */
    public static void showAgreementDialog(Activity activity, ActionCallback callback) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_agreement)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.cl_90000))
                .onClick(R.id.tv_agree, (layer, v) -> {
                    layer.dismiss();
                    callback.onConfirm();
                })
                .onClick(R.id.tv_disagree, (layer, v) -> {
                    layer.dismiss();
                    callback.onCancel();
                })
                .show();
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers at once when all are granted; otherwise shows the rationale and asks the system, and
     * answers with its result (granted only when every permission is).
     */
    public static void requestPermission(Context context, String tag, int requestCode, String rationale,
                                         String[] permissions, PermissionCallback callback) {
        if (hasPermissions(context, permissions)) {
            callback.onResult(true);
            return;
        }
        AppUtil.showToast(context, rationale);
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.requestCode = requestCode;
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, tag).commitNow();
    }

    /**
     * Asks for the permissions when attached and removes itself when the answer comes.
     */
    public static class RequestFragment extends Fragment {
        public String[] permissions;
        public int requestCode;
        public PermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated after a process restart with no request to answer.
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != this.requestCode) return;
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            callback.onResult(granted);
        }
    }
}
