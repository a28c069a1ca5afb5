/*
 * The hiding lasts only until the next show, because TextDialogShowListener sets both views'
 * visibility again each time the dialog appears.
 */
package app.picture.editor;

import android.view.View;
import android.widget.ImageView;

import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;

/**
 * Hides the quick templates and their close button until the dialog shows again.
 */
public final class TemplateCloseListener implements View.OnClickListener {
    public final VerticalRecyclerView templateList;
    public final ImageView closeButton;

    public TemplateCloseListener(VerticalRecyclerView templateList, ImageView closeButton) {
        this.templateList = templateList;
        this.closeButton = closeButton;
    }

    @Override
    public void onClick(View v) {
        // GONE, not INVISIBLE, so the list gives up its space above the input.
        templateList.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
    }
}
