package mine;

import com.cy.router.base.SingleInstanceRouter;
import com.eltetia.module_my.MyFragment;

/**
 * Told of the login (router key "D-RG-0900-G"): the "my" page shows the signed-in user.
 */
public final class LoginResultCallback implements SingleInstanceRouter.Consumer<Object> {
    public final MyFragment fragment;

    public LoginResultCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deliver(Object loginResult) {
        fragment.refreshUserInfo();
    }
}
