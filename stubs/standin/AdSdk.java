// Stand-in for the ad SDK behind InformationFlowHelper: no ad network is reached. It gives a plain
// view of the asked size that says it is an ad.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Gives a local labelled TextView; heightDp 0 yields a fixed 60dp, not its own height.
 */
public class AdSdk {
    /** A feed ad widthDp wide; heightDp 0 lets it take its own height. */
    public static View loadFeedAd(Context context, int widthDp, int heightDp) {
        TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.DKGRAY);
        ad.setBackgroundColor(Color.rgb(255, 236, 179));
        float density = context.getResources().getDisplayMetrics().density;
        ad.setLayoutParams(new ViewGroup.LayoutParams((int) (widthDp * density),
                heightDp > 0 ? (int) (heightDp * density) : (int) (60 * density)));
        return ad;
    }
}
