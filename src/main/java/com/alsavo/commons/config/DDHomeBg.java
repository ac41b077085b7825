/*
 * Serializable home background settings with a method that builds the background drawable, from a
 * named app resource normally or from a cached image file in preview mode.
 */
package com.alsavo.commons.config;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.alsavo.base.R;
import com.alsavo.commons.constants.MLog;
import com.alsavo.context.DDApplication;
import com.alsavo.utils.DDBitmapUtils;

import java.io.Serializable;

public class DDHomeBg implements Serializable {
    public String drawable_2;
    public boolean isRepeat;
    public String img_id;
    public String url;

    public BitmapDrawable getBackgroud(Context context) {
        BitmapDrawable drawable;
        if (!DDApplication.isPreview()) {
            // The name is read from the shared config's home background, not from this instance's
            // field.
            int drawable_resId = context.getResources().getIdentifier(DDConfig.menu.homeBg.drawable_2, "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable has that name, so the bundled default is
            // used instead.
            if (drawable_resId == 0) {
                drawable_resId = R.drawable.metro_default_bg;
            }
            drawable = new BitmapDrawable(DDBitmapUtils.getResouceBitmap(context, drawable_resId));
        } else {
            MLog.log("=====" + drawable_2);
            drawable = new BitmapDrawable(DDBitmapUtils.getCacheBitmap(context, "metro_default_bg.png"));
        }
        return drawable;
    }
}
