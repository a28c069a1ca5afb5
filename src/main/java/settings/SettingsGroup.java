package settings;

import android.graphics.Color;

import com.eltetia.library_picture_editor.R;

import java.util.ArrayList;

/**
 * The editor's menu definitions: a menu item (its kind, title and VIP mark) and the colour ranges
 * of the HSL panel.
 */
public class SettingsGroup {

    /**
     * One menu entry: the kind it edits (also read as key and id), its title string (also read as
     * nameResId) and whether it needs VIP (also read as open and checked).
     */
    public static class SettingItem {
        public final int type, key, id;
        public final int titleRes, nameResId;
        public final boolean vip, open, checked;

        public SettingItem(int type, int titleRes, boolean vip) {
            this.type = this.key = this.id = type;
            this.titleRes = this.nameResId = titleRes;
            this.vip = this.open = this.checked = vip;
        }
    }

    /**
     * One page of the HSL panel: its colour, name, the hue bar's twelve stops and the dark end of
     * its lightness bar.
     */
    public static class HslColorSet {
        public final int color, nameRes, brightnessColor;
        public final int[] hueColors = {0xffff0000, 0xffff8000, 0xffffff00, 0xff80ff00, 0xff00ff00, 0xff00838f,
                0xff00ffff, 0xff0000ff, 0xff9f5f9f, 0xff8f0783, 0xffea89ea, 0xffff00ff};

        public HslColorSet(int color, int nameRes) {
            this.color = color;
            this.nameRes = nameRes;
            this.brightnessColor = Color.rgb(Color.red(color) / 4, Color.green(color) / 4, Color.blue(color) / 4);
        }
    }

    /**
     * The HSL pages in order, position 0 being "all" (HSLBean keeps one entry for each).
     */
    public static ArrayList<HslColorSet> hslColorSets() {
        ArrayList<HslColorSet> list = new ArrayList<>();
        list.add(new HslColorSet(Color.WHITE, R.string.all));
        list.add(new HslColorSet(0xffff0000, R.string.red));
        list.add(new HslColorSet(0xffff8000, R.string.chengse));
        list.add(new HslColorSet(0xffffff00, R.string.yellow));
        list.add(new HslColorSet(0xff00ff00, R.string.green));
        list.add(new HslColorSet(0xff00ffff, R.string.qingse));
        list.add(new HslColorSet(0xff0000ff, R.string.blue));
        list.add(new HslColorSet(0xff8f00ff, R.string.zise));
        list.add(new HslColorSet(0xffff00ff, R.string.yanghong));
        return list;
    }
}
