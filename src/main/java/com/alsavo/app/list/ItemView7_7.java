/*
 * A banner-style list row on item_7_7: a full-width picture half as tall as the screen is wide,
 * plus a title of up to two lines. The constructor makes the picture container visible, fixes its
 * height, and sets up corner views; setData binds the title and requests the image at the
 * screen-derived size.
 */
package com.alsavo.app.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alsavo.commons.config.DDListConfig;
import com.alsavo.commons.config.DDModule;
import com.alsavo.image.DDFirstFadeInDisplay;
import com.alsavo.image.DDImageLoader;
import com.alsavo.ui.R;
import com.alsavo.ui.base.DDBaseItemView;
import com.alsavo.ui.context.DDUIApplication;
import com.alsavo.ui.utils.DDScreenUtils;
import com.alsavo.ui.utils.InjectByName;
import com.alsavo.ui.utils.Injection;
import com.alsavo.ui.widget.DDImageView;
import com.alsavo.ui.widget.DDTextView;

public class ItemView7_7 extends DDBaseItemView {

    @InjectByName
    private ImageView ic_play;
    @InjectByName
    private DDImageView iv_indexpic;
    @InjectByName
    private DDTextView tv_title;

    private int picWidth, picHeight;

    public ItemView7_7(Context context, DDModule module, DDListConfig listConfig) {
        super(context, module, listConfig);
        holder = DDUIApplication.getView(R.layout.item_7_7);
        Injection.init2(this, holder);
        initView();

        tv_title.init(listConfig.title);
        tv_title.setMaxLines(2);
        // Visibility is forced here, before the container is sized and its corner views are set
        // up.
        indexpic_layout.setVisibility(View.VISIBLE);

        picWidth = DDScreenUtils.WIDTH;
        // For example, a screen width of 720 gives a height of 360, used both for the box and for
        // the image request.
        picHeight = (int) (picWidth * 0.5);
        LinearLayout.LayoutParams picParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, picHeight);
        // The width follows the parent, while the height stays fixed for every item this row
        // binds.
        indexpic_layout.setLayoutParams(picParams);

        int imageWidth = DDScreenUtils.WIDTH - DDScreenUtils.to320(listConfig.itemMarginLeft) - DDScreenUtils.to320(listConfig.itemMarginRight);
        initCornerViews(picWidth, picHeight, imageWidth, 0);

    }

    @Override
    public void setData(int position, Object data) {
        super.setData(position, data);

        tv_title.setValue(mListItemBean.title, true);
        // An item without indexPic passes an empty url in place of a picture address.
        DDImageLoader.loadImage(mListItemBean.indexPic == null ? "" : mListItemBean.indexPic.getImageUrl(picWidth, picHeight), iv_indexpic, DDFirstFadeInDisplay.getDefaultListener());

    }
}
