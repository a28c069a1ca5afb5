/*
 * Handles the settings icon tap: registers a SettingActionHandler as the router's default for the
 * fragment's activity, then starts SettingActivity, so the handler is registered before the
 * activity launches.
 */
package com.eltetia.module_my;

import com.cy.router.base.SingleInstanceRouter;

import click.ClickAction;

public final class SettingClickListener extends ClickAction {
    public final MyFragment owner;
    public final MyFragment fragment;

    public SettingClickListener(MyFragment owner, MyFragment fragment) {
        super(fragment);
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        SingleInstanceRouter.InstanceHolder.instance.registerDefault(owner.activity, new SettingActionHandler(SettingClickListener.this));
        owner.startActivity(SettingActivity.class);
    }
}
