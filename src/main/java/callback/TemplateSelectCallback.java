package callback;

import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.retouchingmaster.TemplateFragment;

import java.util.ArrayList;

import app.album.picker.ThumbnailCallback;
import config.TextResolver;

/**
 * A template tile's picker (one picture): opens the editor on the picture with the template's
 * page, tab and item chosen.
 */
public final class TemplateSelectCallback extends ThumbnailCallback {
    public final TemplateFragment fragment;
    public final TextResolver textResolver;

    public TemplateSelectCallback(TemplateFragment fragment, TextResolver textResolver) {
        this.fragment = fragment;
        this.textResolver = textResolver;
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        fragment.startActivity(fragment.newIntent(PictureEditMainActivity.class)
                .putExtra("INTENT_KEY_PIC_PATH", ((ImageVideoItem) list.get(0)).path)
                .putExtra("dfsdf45fgdfgdfgrdg", textResolver));
    }
}
