/*
 * Clicking resets the shadow settings in FilterModels.stickerText to a fresh ShadowBean's defaults
 * and rebinds the shadow panel so its controls show those defaults.
 */
package com.eltetia.library_picture_editor.dialog;

import com.cy.tablayoutniubility.PageViewHolder;
import com.eltetia.library_picture_editor.bean.StickerTextBean;

import model.FilterModels;

public final class ShadowResetAction extends click.ClickAction
{
    public final DialogText.StyleTabAdapter owner;
    public final PageViewHolder                             panel;
    public ShadowResetAction( DialogText.StyleTabAdapter owner, DialogText.StyleTabAdapter parent, PageViewHolder panel )
    {
        super( parent );
        this.owner = owner;
        this.panel = panel;
    }

    @Override public final void onClick()
    {
        // Replaces the whole object rather than its fields, so any reference to the old ShadowBean
        // keeps the old values.
        FilterModels.stickerText.shadowBean = new StickerTextBean.ShadowBean();
        owner.bindShadowTab( panel );
    }
}
