/*
 * Clicking resets the text colour settings in FilterModels.stickerText to a fresh WenbenBean's
 * defaults and rebinds the text panel so its controls show those defaults.
 */
package com.eltetia.library_picture_editor.dialog;

import com.cy.tablayoutniubility.PageViewHolder;
import com.eltetia.library_picture_editor.bean.StickerTextBean;

import model.FilterModels;

public final class TextResetAction extends click.ClickAction
{
    public final DialogText.StyleTabAdapter owner;
    public final PageViewHolder                             panel;
    public TextResetAction( DialogText.StyleTabAdapter owner, DialogText.StyleTabAdapter parent, PageViewHolder panel )
    {
        super( parent );
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public final void onClick()
    {
        // Replaces the whole object rather than its fields, so any reference to the old WenbenBean
        // keeps the old values.
        FilterModels.stickerText.wenbenBean = new StickerTextBean.WenbenBean();
        owner.bindTextTab( panel );
    }
}
