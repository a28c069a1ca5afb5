package app.picture.editor;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;
import com.eltetia.library_picture_editor.dialog.DialogText;

import java.util.ArrayList;

/**
 * Each time the text dialog shows, the quick templates loaded so far fill the list above the
 * input, which shows with its close button when there are any.
 */
public final class TextDialogShowListener implements DialogInterface.OnShowListener {
    public final DialogText dialog;
    public final TextTemplateAdapter adapter;
    public final VerticalRecyclerView templateList;
    public final ImageView closeButton;

    public TextDialogShowListener(DialogText dialog, TextTemplateAdapter adapter, VerticalRecyclerView templateList, ImageView closeButton) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.templateList = templateList;
        this.closeButton = closeButton;
    }

    @Override
    public void onShow(DialogInterface d) {
        adapter.setData(new ArrayList<>(dialog.templates));
        int visibility = dialog.templates.isEmpty() ? View.GONE : View.VISIBLE;
        templateList.setVisibility(visibility);
        closeButton.setVisibility(visibility);
    }
}
