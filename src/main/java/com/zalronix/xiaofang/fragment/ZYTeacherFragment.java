/*
 * Shows a teacher's image scaled to the full screen width. onAttach takes the image path from the
 * hosting course-details activity. initView measures the screen and loads the image with Picasso
 * through a transformation that scales the bitmap to that width and keeps its aspect ratio.
 * onAttach must run before initView so that url is set when the load starts.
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

public class ZYTeacherFragment extends BaseFragment {
    @BindView(R.id.fragment_introduction)
    ImageView fragment_introduction;
    private int screenWidth;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means only a ZYCourseDetailsActivity can host this fragment; any other activity
        // throws ClassCastException here.
        url = ((ZYCourseDetailsActivity) activity).getTeacherImg();
    }

    @Override
    public void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //屏幕宽度
        screenWidth = dm.widthPixels;

        Transformation transformation = new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                int desiredWidth = screenWidth;
                // A zero-width source is returned unchanged before the ratio below divides by its
                // width.
                if (source.getWidth() == 0) {
                    return source;
                }
                // The height keeps the aspect ratio: on a 1080-pixel-wide screen a 600x400 image
                // becomes 1080 x (400/600 x 1080) = 1080x720.
                int desiredHeight = (int) (desiredWidth * (source.getHeight() / (double) source.getWidth()));
                if (desiredHeight == 0 || desiredWidth == 0) {
                    return source;
                }
                Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
                // createScaledBitmap can hand back the source itself, so the source is recycled
                // only when a new bitmap was made.
                if (result != source) {
                    source.recycle();
                }
                return result;
            }

            @Override
            public String key() {
                return "transformation" + " desiredWidth";
            }
        };
        // RGB_565 stores two bytes per pixel and has no alpha channel, which halves memory
        // compared with ARGB_8888.
        Picasso.with(mActivity).load(UrlUtils.getFullUrl(url))
                .transform(transformation)
                .config(Bitmap.Config.RGB_565)
                .into(fragment_introduction);

    }
}
