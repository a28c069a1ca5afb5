package app.picture.edit;

import click.ClickAction;
import model.FilterModels;

/**
 * A page's reset button (beauty, colour, watermark, 3D): applies that kind's quick action.
 */
public final class ParamResetAction extends ClickAction {
    public final EditorPageHost host;
    public final FilterModels.FilterTabItem item;

    public ParamResetAction(EditorPageHost host, Object owner, FilterModels.FilterTabItem item) {
        super(owner);
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick() {
        EditorController.applyQuickAction(host.editor, item.type);
    }
}
