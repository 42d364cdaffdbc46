// Stand-in for the youth banner library's page animations, which no registry serves.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {
    /** The plain slide from one page to the next. */
    public static final ViewPager.PageTransformer Default = (page, position) -> { };
}
