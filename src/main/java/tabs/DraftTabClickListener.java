package tabs;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.eltetia.retouchingmaster.MainActivity2;
import com.eltetia.retouchingmaster.R;
import com.eltetia.retouchingmaster.EditFragment;

/**
 * The edit tab: hides the other tabs and shows EditFragment, made and added under its tag the first
 * time, then marks this tab selected.
 */
public final class DraftTabClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public DraftTabClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = MainActivity2.hideAllFragments(activity);
        if (activity.editFragment == null) {
            activity.editFragment = new EditFragment();
            transaction.add(R.id.FrameLayout, activity.editFragment, "EditFragment");
        }
        transaction.show(activity.editFragment).commitAllowingStateLoss();
        activity.resetTabColors();
        activity.draftIcon.setImageResource(R.drawable.pic_edit_black);
        activity.draftText.setTextColor(Color.BLACK);
    }
}
