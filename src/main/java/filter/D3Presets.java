package filter;

import java.util.HashMap;
import java.util.Map;

/**
 * The 3D settings (D3Bean JSON) the 3D page has stored, keyed as ParamsBean.getKey() gives them,
 * so that the page opens again on the settings the parameter tree holds.
 */
public final class D3Presets {
    public static final Map<String, String> presets = new HashMap<>();
}
