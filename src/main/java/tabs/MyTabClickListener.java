package tabs;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.eltetia.retouchingmaster.MainActivity2;
import com.eltetia.retouchingmaster.R;
import com.eltetia.module_my.MyFragment;

/**
 * The my tab: hides the other tabs and shows MyFragment, made and added under its tag the first
 * time, then marks this tab selected.
 */
public final class MyTabClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public MyTabClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = MainActivity2.hideAllFragments(activity);
        if (activity.myFragment == null) {
            activity.myFragment = new MyFragment();
            transaction.add(R.id.FrameLayout, activity.myFragment, "MyFragment");
        }
        transaction.show(activity.myFragment).commitAllowingStateLoss();
        activity.resetTabColors();
        activity.myIcon.setImageResource(R.drawable.my_black);
        activity.myText.setTextColor(Color.BLACK);
    }
}
