package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;

import model.FilterModels;

/**
 * Mirrors the switch into the editor: the tab's key is enabled when checked and disabled when
 * unchecked.
 */
public final class SwitchCheckListener implements SimpleSwitchButton.OnCheckedChangeListener {
    public final EditorPageHost context;
    public final FilterModels.FilterTabItem tabInfo;

    public SwitchCheckListener(EditorPageHost pageHost, FilterModels.FilterTabItem tabInfo) {
        this.context = pageHost;
        this.tabInfo = tabInfo;
    }

    @Override
    public final void onCheckedChanged(SimpleSwitchButton sw, boolean isChecked, boolean isAnimtion) {
        context.editor.setParamsOpen(tabInfo.key,isChecked);
    }
}
