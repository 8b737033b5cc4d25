/*
 * Shows a course introduction image whose URL comes from the host activity, loaded with Picasso
 * and scaled to the full screen width. onAttach reads the URL before initData runs, so the host
 * must be a ZYCourseDetailsActivity or the cast fails. initData measures the screen, then builds a
 * transformation that resizes each loaded bitmap to that width while keeping its proportions.
 */
package com.zalronix.xiaofang.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYCourseDetailsActivity;
import com.zalronix.xiaofang.utils.UrlUtils;

public class ZYIntroductionFragment extends BaseFragment {
    @BindView(R.id.fragment_introduction)
    ImageView fragment_introduction;
    private String introImageUrl;
    private int screenWidth;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        introImageUrl = ((ZYCourseDetailsActivity) activity).getIntroImg();
    }

    @Override
    public void initData() {

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Read once here; the transformation reads it later, when Picasso decodes the image.
        screenWidth = dm.widthPixels;

        // Scales the image to the screen width, keeping its aspect ratio
        Transformation transformation = new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                int desiredWidth = screenWidth;

                // A zero width would leave the ratio undefined, so the bitmap is returned
                // untouched.
                if (source.getWidth() == 0) {
                    return source;
                }

                int desiredHeight;
                // The height keeps the source aspect ratio: a 540 by 300 image on a 1080-pixel
                // screen becomes 1080 by 600.
                desiredHeight = (int) (desiredWidth * ((double) source.getHeight() / (double) source.getWidth()));

                if (desiredHeight == 0 || desiredWidth == 0) {
                    return source;
                } else {
                    Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
                    // Picasso expects the source to be recycled when a different bitmap is
                    // returned. createScaledBitmap can return the source itself when the sizes
                    // already match, and that one must not be recycled.
                    if (result != source) {
                        source.recycle();
                    }
                    return result;
                }
            }

            @Override
            public String key() {
                // Picasso uses this string in the cache key for the transformed result.
                return "transformation desiredWidth";
            }
        };

        // RGB_565 decodes without an alpha channel at two bytes per pixel, half the memory of
        // ARGB_8888.
        Picasso.with(mActivity)
                .load(UrlUtils.getFullUrl(introImageUrl))
                .transform(transformation)
                .config(Bitmap.Config.RGB_565)
                .into(fragment_introduction);
    }
}
