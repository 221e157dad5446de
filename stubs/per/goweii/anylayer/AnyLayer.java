// Stand-in for AnyLayer (per.goweii.anylayer): a dialog layer over the activity's content view.
package per.goweii.anylayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * show() puts a full-size FrameLayout with the background colour into the activity's
 * android.R.id.content and the content layout centred in it; dismiss() removes it again.
 */
public class AnyLayer {
    private final Activity activity;
    private int contentRes;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private int backgroundColor = Color.TRANSPARENT;
    private LayerManager.IDataBinder dataBinder;
    private LayerManager.OnLayerDismissListener dismissListener;
    private final SparseArray<LayerManager.OnLayerClickListener> clickListeners = new SparseArray<>();
    private FrameLayout layer;
    private View content;

    private AnyLayer(Activity activity) {
        this.activity = activity;
    }

    public static AnyLayer with(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return new AnyLayer((Activity) context);
    }

    public AnyLayer contentView(int layoutRes) {
        contentRes = layoutRes;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        backgroundColor = color;
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder binder) {
        dataBinder = binder;
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    public AnyLayer onLayerDismissListener(LayerManager.OnLayerDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public void show() {
        if (isShow()) {
            return;
        }
        layer = new FrameLayout(activity);
        layer.setBackgroundColor(backgroundColor);
        layer.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) {
                dismiss();
            }
        });
        layer.setFocusableInTouchMode(true);
        layer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) {
                dismiss();
            }
            return true;
        });
        content = LayoutInflater.from(activity).inflate(contentRes, layer, false);
        content.setClickable(true);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            params.gravity = Gravity.CENTER;
        }
        layer.addView(content, params);
        for (int i = 0; i < clickListeners.size(); i++) {
            LayerManager.OnLayerClickListener listener = clickListeners.valueAt(i);
            View view = content.findViewById(clickListeners.keyAt(i));
            if (view != null) {
                view.setOnClickListener(v -> listener.onClick(this, v));
            }
        }
        ViewGroup parent = activity.findViewById(android.R.id.content);
        parent.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.requestFocus();
        if (dataBinder != null) {
            dataBinder.bind(this);
        }
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        // Both callbacks fire at once around the removal, whereas the library calls onDismissing
        // before its exit animation and onDismissed after it ends.
        if (dismissListener != null) {
            dismissListener.onDismissing(this);
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        if (dismissListener != null) {
            dismissListener.onDismissed(this);
        }
    }

    public boolean isShow() {
        return layer != null && layer.getParent() != null;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return content == null ? null : (V) content.findViewById(viewId);
    }
}
