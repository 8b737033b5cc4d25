/*
 * Binds one course package per row: the title, a label built around getGouMaiCount, the price, a
 * marker shown only when getIsGouMai is 1, and up to three teacher slots whose photos load through
 * AppUtils.loadImage.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.base.adapter.common.CommonAdapter;
import com.zalronix.xiaofang.base.adapter.CommonViewHolder;
import com.zalronix.xiaofang.httpbean.ZYCurriculumBean;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;

//课程
public class CurriculumAdapter extends CommonAdapter<ZYCurriculumBean.DataBean.ApIKeChengAllListBean> {
    public CurriculumAdapter(Context context, ArrayList<ZYCurriculumBean.DataBean.ApIKeChengAllListBean> arrayList, int layoutId) {
        super(context, arrayList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ZYCurriculumBean.DataBean.ApIKeChengAllListBean bean, int position) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvBugCount = holder.getView(R.id.tvBugCount);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        ImageView ivIsBuy = holder.getView(R.id.ivIsBuy);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvName1 = holder.getView(R.id.tv1);
        ImageView ivImg1 = holder.getView(R.id.iv1);
        TextView tvName2 = holder.getView(R.id.tv2);
        ImageView ivImg2 = holder.getView(R.id.iv2);
        TextView tvName3 = holder.getView(R.id.tv3);
        ImageView ivImg3 = holder.getView(R.id.iv3);
        tvTitle.setText(bean.getPackageTypeName());
        tvBugCount.setText("已有" + bean.getGouMaiCount() + "人购买");
        // The price is concatenated with an empty string, so it appears in its type's default
        // string form.
        tvPrice.setText(bean.getPackagePrice() + "");
        int isBuy = bean.getIsGouMai();
        // Only the value 1 shows the marker, and 0 or any other value hides it. Both branches set
        // visibility so a reused row does not keep the previous item's state.
        if (1 == isBuy) {
            ivIsBuy.setVisibility(View.VISIBLE);
        } else {
            ivIsBuy.setVisibility(View.GONE);
        }
        // A teacher slot is filled only when the shown checks pass; otherwise that slot is
        // cleared.
        if (AppUtils.isNotEmpty(bean.getTeacherImageOne()) && AppUtils.isNotEmpty(bean.getPackageTeacherOne())) {
            AppUtils.loadImage(context, ivImg1, bean.getTeacherImageOne());
            tvName1.setText(bean.getPackageTeacherOne());
        } else {
            // Clearing both the image and the name stops a recycled row from showing a teacher
            // from an earlier item.
            ivImg1.setImageDrawable(null);
            tvName1.setText("");
        }
        // Each slot is checked on its own, so slot three can be filled while slot two is empty.
        if (AppUtils.isNotEmpty(bean.getTeacherImageTwo()) && AppUtils.isNotEmpty(bean.getPackageTeacherTwo())) {
            AppUtils.loadImage(context, ivImg2, bean.getTeacherImageTwo());
            tvName2.setText(bean.getPackageTeacherTwo());
        } else {
            ivImg2.setImageDrawable(null);
            tvName2.setText("");
        }
        if (AppUtils.isNotEmpty(bean.getTeacherImageThree()) && AppUtils.isNotEmpty(bean.getPackageTeacherThree())) {
            AppUtils.loadImage(context, ivImg3, bean.getTeacherImageThree());
            tvName3.setText(bean.getPackageTeacherThree());
        } else {
            ivImg3.setImageDrawable(null);
            tvName3.setText("");
        }

    }


}
