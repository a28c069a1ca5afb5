package listener;

import com.cy.router.base.SingleInstanceRouter;

/**
 * Told when the VIP page has made the user VIP (router key "dfd-o-4-f-4-f--fg43tr-g").
 */
public interface VipResultListener extends SingleInstanceRouter.Consumer<Object> {
}
