/*
 * Binds each carousel entry to a list row by loading the bean's getNewImage path, expanded by
 * UrlUtils.getFullUrl, into the row's R.id.image view through Glide; no other field of the bean is
 * shown.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.base.adapter.common.CommonAdapter;
import com.zalronix.xiaofang.base.adapter.CommonViewHolder;
import com.zalronix.xiaofang.httpbean.ZYInformationCarousel;
import com.zalronix.xiaofang.utils.UrlUtils;

import java.util.ArrayList;

public class CarouselAdapter extends CommonAdapter<ZYInformationCarousel.DataBean> {
    public CarouselAdapter(Context context, ArrayList<ZYInformationCarousel.DataBean> arrayList, int layoutId) {
        super(context, arrayList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ZYInformationCarousel.DataBean bean, int position) {
        ImageView image = holder.getView(R.id.image);
        // When the inherited context is null the load is skipped and the ImageView is left as it
        // was.
        if (context != null) {
            com.bumptech.glide.Glide.with(context)
                    .load(UrlUtils.getFullUrl(bean.getNewImage()))
                    .into(image);
        }
    }
}
