/*
 * Click wrapper used by the binding classes of this module. Each instance carries the source id it
 * was built with and forwards every click, together with the clicked view, to the owning binding's
 * _internalCallbackOnClick, which switches on that id to pick the expression to run.
 */
package cn.torvotra.vehiclecheck.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
