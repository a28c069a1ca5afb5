package app.picture.edit;

import android.widget.TextView;

import com.cy.seekbarniubility.SeekBarSimple;
import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.bean.D3Bean;
import com.google.gson.Gson;

import filter.D3Presets;
import model.FilterModels;

/**
 * A slider of the 3D page: index 0 turns about z, 1 about y, 2 about x (labelled in degrees), 3
 * moves along z (labelled as its progress). Dragging stores the settings under kind 8; the
 * release records one history step.
 */
public final class D3SeekBarListener extends SeekBarSimple.OnSeekBarChangeListener {
    public final EditorPageHost host;
    public final int index;
    public final D3Bean d3;
    public final TextView[] textViews;
    public final FilterModels.FilterTabItem item;
    public final SimpleSwitchButton switchButton;

    public D3SeekBarListener(EditorPageHost host, int index, D3Bean d3, TextView[] textViews, FilterModels.FilterTabItem item, SimpleSwitchButton switchButton) {
        this.host = host;
        this.index = index;
        this.d3 = d3;
        this.textViews = textViews;
        this.item = item;
        this.switchButton = switchButton;
    }

    /**
     * Writes the settings into the parameter tree under kind 8 and turns the page on.
     */
    public static void store(EditorPageHost host, D3Bean d3, FilterModels.FilterTabItem item, SimpleSwitchButton switchButton, boolean record) {
        Gson gson = host.editor.gson;
        String json = gson.toJson(d3);
        D3Presets.presets.put(json, json);
        host.editor.filterParams.putParams(gson, 8, 0, d3, item.vip);
        switchButton.setChecked(true);
        host.editor.pushState(record);
    }

    @Override
    public void onProgressChanged(int progress) {
        float value = progress / 100f;
        switch (index) {
            case 0: d3.z = value; break;
            case 1: d3.y = value; break;
            case 2: d3.x = value; break;
            default: d3.translateZ = value; break;
        }
        textViews[index].setText(String.valueOf(index < 3 ? (int) (value * 360f) : progress));
        store(host, d3, item, switchButton, false);
    }

    @Override
    public void onStopTrackingTouch(int progress) {
        host.editor.pushState(true);
    }
}
