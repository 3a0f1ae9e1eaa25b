/*
 * Long-click relay used by the common module's binding classes: each instance carries the source
 * id of one bound view and forwards the long press, with that id, to the owning binding's
 * _internalCallbackOnLongClick, whose result says whether the press was consumed.
 */
package cn.torvotra.common.generated.callback;
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return mListener._internalCallbackOnLongClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
