/*
 * Listens to the vertical sliding menu. It looks up the layout_ad view group through the owner
 * only when the menu reports a true slide state and the SelectorManager singleton has a callback
 * set. A false state does nothing.
 */
package app.album.adapter;

import android.view.ViewGroup;

import app.album.picker.SelectorManager;
import app.router.ViewFinder;

import com.cy.router.R;
import com.cy.slidemenuvertical.SlidingMenuVertical;

/********************************
 * function: 侧边栏状态监听
 ********************************/
public final class SidebarStateListener implements SlidingMenuVertical.OnSlideStateChangedListener {

    public final ViewFinder owner;

    public SidebarStateListener(ViewFinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSlideStateChanged(boolean slideState) {
        if (slideState) {
            if (null != SelectorManager.SingletonHolder.instance.callback) {
                ViewGroup childFrame = (ViewGroup) owner.findView(R.id.layout_ad);
            }
        }
    }

}
