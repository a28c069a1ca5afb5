/*
 * Forwards every switch toggle to the host editor, opening or closing the parameter group named by
 * this tab's key.
 */
package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;

import model.FilterModels;

public final class SwitchCheckListener implements SimpleSwitchButton.OnCheckedChangeListener {
    public final EditorPageHost host;
    public final FilterModels.FilterTabItem tabInfo;

    public SwitchCheckListener(EditorPageHost pageHost, FilterModels.FilterTabItem tabInfo) {
        this.host = pageHost;
        this.tabInfo = tabInfo;
    }

    @Override
    public final void onCheckedChanged(SimpleSwitchButton sw, boolean isChecked, boolean isAnimtion) {
        host.editor.setParamsOpen(tabInfo.key,isChecked);
    }
}
