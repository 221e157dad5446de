// Stand-in for AnyLayer's (per.goweii.anylayer) listener interfaces.
package per.goweii.anylayer;

import android.view.View;

public class LayerManager {
    public interface IDataBinder {
        void bind(AnyLayer anyLayer);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View v);
    }

    public interface OnLayerDismissListener {
        void onDismissing(AnyLayer anyLayer);

        void onDismissed(AnyLayer anyLayer);
    }
}
