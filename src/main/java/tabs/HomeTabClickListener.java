package tabs;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.eltetia.retouchingmaster.MainActivity2;
import com.eltetia.retouchingmaster.R;
import com.eltetia.retouchingmaster.TemplateFragment;

/**
 * The home (templates) tab: hides the other tabs and shows TemplateFragment, made and added
 * under its tag the first time, then marks this tab selected.
 */
public final class HomeTabClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public HomeTabClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = MainActivity2.hideAllFragments(activity);
        if (activity.templateFragment == null) {
            activity.templateFragment = new TemplateFragment();
            transaction.add(R.id.FrameLayout, activity.templateFragment, "TemplateFragment");
        }
        transaction.show(activity.templateFragment).commitAllowingStateLoss();
        activity.resetTabColors();
        activity.homeIcon.setImageResource(R.drawable.home_black);
        activity.homeText.setTextColor(Color.BLACK);
    }
}
