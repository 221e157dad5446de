/*
 * Reacts to a storage permission result: granted shows the fragment's storage tip, while denied
 * shows a toast telling the user to enable storage permission in system settings.
 */
package app.ui.callback;

import com.vr9.cv62.tvl.fragment.GeneralFragment;

import app.exam.AppUtil;
import app.exam.PermissionHelper;

public class StoragePermissionCallback implements PermissionHelper.PermissionCallback {

    public final GeneralFragment fragment;

    public StoragePermissionCallback(GeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean granted) {
        if (granted) {
            fragment.showStorageTip();
        } else {
            AppUtil.showToast(fragment.requireContext(), "请到设置-应用-权限管理中开启存储权限");
        }
    }
}
