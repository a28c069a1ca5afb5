package model;

import com.eltetia.library_opengl_opencv.R;
import com.eltetia.library_picture_editor.bean.EmoListBean;
import com.eltetia.library_picture_editor.bean.FilterListBean;
import com.eltetia.library_picture_editor.bean.PFrameListBean;
import com.eltetia.library_picture_editor.bean.StickerTextBean;
import com.eltetia.library_picture_editor.bean.WatermarkTextBean;

import java.util.ArrayList;

import settings.SettingsGroup;

/**
 * The editor's shared state: the watermark and the text-sticker style, whether the text stickers
 * show, the emo, frame and filter last chosen, and the titles of the nine kinds.
 */
public final class FilterModels extends SettingsGroup {

    /** A tab of the editor's menus. */
    public static class FilterTabItem extends SettingItem {
        public FilterTabItem(int type, int titleRes, boolean vip) {
            super(type, titleRes, vip);
        }
    }

    /** Whether the text stickers (kind 6) show. */
    public static class TextLayer {
        public boolean open = true;
    }

    /** The watermark (kind 7); the watermark dialog's font and style pages edit it too. */
    public static final WatermarkTextBean watermarkText = new WatermarkTextBean(), currentTextBean = watermarkText;
    /** The style a new or edited text sticker gets. */
    public static final StickerTextBean stickerText = new StickerTextBean(), stickerTextBean = stickerText;
    public static final TextLayer watermarkState = new TextLayer(), textSticker = watermarkState;
    public static final ArrayList filters = new ArrayList<>();

    public static EmoListBean.DataBean selectedEmo;
    public static PFrameListBean.DataBean activeFrame;
    public static FilterListBean.DataBean selectedFilter;

    /** The title of kind 0 (emo) to 8 (3D). */
    public static int titleResOf(int kind) {
        switch (kind) {
            case 0: return R.string.emo;
            case 1: return R.string.meiyan;
            case 2: return R.string.tiaose;
            case 3: return R.string.lvjing;
            case 4: return R.string.pic_edit_texiao;
            case 5: return R.string.photo_frame;
            case 6: return R.string.wenzi;
            case 7: return R.string.shuiyin;
            default: return R.string.three_d;
        }
    }
}
