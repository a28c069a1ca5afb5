package mine;

import com.eltetia.module_my.MyFragment;

import listener.VipResultListener;

/**
 * Told when the VIP page has made the user VIP: the "my" page shows the new state.
 */
public final class PayResultCallback implements VipResultListener {
    public final MyFragment fragment;

    public PayResultCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deliver(Object result) {
        fragment.refreshUserInfo();
    }
}
