/*
 * Turns a JSON command string into bridge actions and runs the tid command. parseActions reads the
 * name field, splits it on semicolons, types each entry by its prefix and pulls quoted arguments
 * from its parentheses. executeTid then uses an action's args to record a tid pair.
 */
package app.web.bridge;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import app.report.CrashReporter;
import app.tid.TidTracker;
import app.anim.AnimationMode;

public final class JsBridgeAction {
    /**
     * Arguments taken from the parentheses, or null if the entry had none.
     */
    public String[] args;
    /**
     * The AnimationMode value whose prefix matched; parsed results never hold 1.
     */
    public int type;

    /**
     * Returns an empty list for a null object or an empty name.
     */
    public static ArrayList parseActions(JSONObject jSONObject) {
        ArrayList<JsBridgeAction> arrayList = new ArrayList<>();
        if (jSONObject != null) {
            String name = jSONObject.optString("name", "");
            String[] split = TextUtils.isEmpty(name) ? null : name.split(";");
            int i = 0;
            while (split != null && i < split.length) {
                String entry = split[i];
                int actionType;
                matched:
                {
                    if (!TextUtils.isEmpty(entry)) {
                        // Modes are tried in array order and the first prefix the entry starts
                        // with wins. A mode outside 1 to 7 throws NullPointerException through
                        // throw null.
                        int[] modes = AnimationMode.values(7);
                        int length = modes.length;
                        for (int m = 0; m < length; m++) {
                            actionType = modes[m];
                            String prefix;
                            switch (actionType) {
                                case 1:
                                    prefix = "none";
                                    break;
                                case 2:
                                    prefix = "js://wappay";
                                    break;
                                case 3:
                                    prefix = "js://update";
                                    break;
                                case 4:
                                    prefix = "loc:openweb";
                                    break;
                                case 5:
                                    prefix = "loc:setResult";
                                    break;
                                case 6:
                                    prefix = "loc:exit";
                                    break;
                                case 7:
                                    prefix = "js://localWebPay";
                                    break;
                                default:
                                    throw null;
                            }
                            if (entry.startsWith(prefix)) {
                                break matched;
                            }
                        }
                    }
                    // Reached for an empty entry, or when no prefix matches, giving type 1.
                    actionType = 1;
                }
                // Type 1 entries are dropped, including those that start with none.
                if (actionType != 1) {
                    JsBridgeAction action = new JsBridgeAction();
                    action.type = actionType;
                    String raw = split[i];
                    ArrayList argList = new ArrayList();
                    String[] parsedArgs = null;
                    // 40 and 41 are the character codes of ( and ). The first opening and the last
                    // closing parenthesis bound the arguments.
                    int indexOf = raw.indexOf(40);
                    int lastIndexOf = raw.lastIndexOf(41);
                    // Arguments are the quoted values between the parentheses
                    if (indexOf != -1 && lastIndexOf != -1 && lastIndexOf > indexOf) {
                        for (String part : raw.substring(indexOf + 1, lastIndexOf).split("' *, *'", -1)) {
                            argList.add(part.trim().replaceAll("'", "").replaceAll("\"", ""));
                        }
                        parsedArgs = (String[]) argList.toArray(new String[0]);
                    }
                    action.args = parsedArgs;
                    arrayList.add(action);
                }
                i++;
            }
        }
        return arrayList;
    }

    /**
     * Acts only on exactly three args with tid first and two non-empty values. For example,
     * ('tid', 'k', 'v') records k and v. args must be non-null; an entry without parentheses would
     * throw NullPointerException here.
     */
    public static void executeTid(JsBridgeAction jsBridgeAction) {
        String[] strArr = jsBridgeAction.args;
        if (strArr.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", strArr[0])) {
            TidTracker create = TidTracker.create(CrashReporter.getInstance().context);
            if (TextUtils.isEmpty(strArr[1]) || TextUtils.isEmpty(strArr[2])) {
                return;
            }
            create.track(strArr[1], strArr[2]);
        }
    }
}
