package ui.insets;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.cy.translucentparent.StatusBarView;

public final class StatusBarInsetsListener implements OnApplyWindowInsetsListener {
    public final StatusBarView statusBarView;
    public final StatusBarView.InsetsCallback owner;

    public StatusBarInsetsListener(StatusBarView statusBarView, StatusBarView.InsetsCallback owner) {
        this.statusBarView = statusBarView;
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The insets are returned untouched at the end, so other views still receive them.
        int top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        // A zero or negative status bar inset falls back to a height read from the real display
        // metrics.
        if (top <= 0) {
            Context context = statusBarView.getContext();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(displayMetrics);
            top = displayMetrics.heightPixels;
        }
        // The height is written to the owner's view, not to the statusBarView field.
        StatusBarView statusBarView = owner.this$0;
        statusBarView.height = top;
        statusBarView.requestLayout();
        return windowInsetsCompat;
    }
}
