/*
 * Runs the launch screen. If the agreement flag is not set, the app shows AgreementUtils' dialog
 * and waits for agreement; otherwise it goes on at once. Either way it waits 1 s and calls
 * showSplash. With no splash image configured, showSplash opens ZYGuideActivity right away;
 * otherwise it loads the image, shows the skip label and starts a once-per-second countdown on
 * handler. A skip tap, a tap on the image (when a link is set) or the end of the countdown opens
 * ZYGuideActivity and finishes. handler and countdownTask are shared by all these paths, and
 * onDestroy clears the handler.
 */
package com.zalronix.xiaofang.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.update.UpdateManager;
import com.zalronix.xiaofang.utils.AdJumper;
import com.zalronix.xiaofang.utils.AgreementUtils;
import com.zalronix.xiaofang.utils.SpUtils;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppCompatActivity {

    private ImageView pictureView;
    private TextView skipText;

    private Handler handler;
    /**
     * Stored so the skip and image-tap handlers can cancel the countdown before leaving.
     */
    private Runnable countdownTask;

    /**
     * The skip label starts as 跳过 and never shows 3. After showSplash, it reads 跳过2 at 1 s and
     * 跳过1 at 2 s, and the screen leaves at 3 s.
     */
    private int countdown = 3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When launched into a task that already has activities below it, this activity finishes
        // at once instead of showing a second launch screen.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);

        skipText = findViewById(R.id.activity_splash_tv);
        pictureView = findViewById(R.id.iv_picture);

        checkAgreement();
        UpdateManager.getInstance().allowOfferAgain();
    }

    private void checkAgreement() {
        // A missing value reads as false, so the agreement dialog shows until the flag is stored
        // as true.
        boolean isShowAgreementNew = (boolean) SpUtils.get(this, "isShowAgreementNew", false);

        if (!isShowAgreementNew) {
            // On this path the handler and skip listener exist only after onAgree; until then
            // nothing is scheduled.
            AgreementUtils.showAgreement(this, new AgreementUtils.AgreementCallback() {
                @Override
                public void onAgree() {
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSplash();
                        }
                    }, 1000);

                    skipText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Pressed before showSplash runs, countdownTask is still null, and the
                            // pending showSplash is removed later by onDestroy.
                            if (countdownTask != null) {
                                handler.removeCallbacks(countdownTask);
                            }
                            Intent intent = new Intent(SplashActivity.this, ZYGuideActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            });
        } else {
            // Same start-up as onAgree, taken when the agreement was already accepted.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSplash();
                }
            }, 1000);

            skipText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (countdownTask != null) {
                        handler.removeCallbacks(countdownTask);
                    }
                    Intent intent = new Intent(SplashActivity.this, ZYGuideActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }

    }

    private void showSplash() {
        // No configured image skips the countdown and goes straight to the guide.
        if (!TextUtils.isEmpty(AppConfig.getSplashImage())) {
            skipText.setVisibility(View.VISIBLE);
            // The bundled splash_screen drawable shows until the remote image loads.
            Glide.with(this).load(AppConfig.getSplashImage())
                    .asBitmap()
                    .placeholder(R.drawable.splash_screen)
                    .into(pictureView);

            final String extra = AppConfig.getSplashExtra();
            if (!TextUtils.isEmpty(AppConfig.getSplashLink())) {
                // throttleFirst lets through one tap, then ignores taps for 2 seconds, so a quick
                // burst jumps only once.
                RxView.clicks(pictureView)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(new Observer<Object>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Object o) {
                                if (countdownTask != null) {
                                    handler.removeCallbacks(countdownTask);
                                }
                                Intent intent = new Intent(SplashActivity.this, ZYGuideActivity.class);
                                startActivity(intent);
                                finish();
                                // The guide is started before AdJumper.jump, so the link opens
                                // after it.
                                AdJumper.jump(SplashActivity.this, AppConfig.getSplashTitle(), AppConfig.getSplashLink(), "1", "1", extra);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            // The task is stored as it is posted, so other handlers can remove it; it posts itself
            // again every 1000 ms until the countdown reaches zero.
            handler.postDelayed(countdownTask = new Runnable() {
                @Override
                public void run() {
                    countdown--;
                    skipText.setText("跳过" + countdown);
                    // Reaching zero or below ends the countdown; the task then does not post
                    // itself again.
                    if (countdown <= 0) {
                        Intent intent = new Intent(SplashActivity.this, ZYGuideActivity.class);
                        startActivity(intent);
                        finish();
                        skipText.setVisibility(View.GONE);
                    } else {
                        handler.postDelayed(this, 1000);
                    }
                }
            }, 1000);

        } else {
            startActivity(new Intent(SplashActivity.this, ZYGuideActivity.class));
            finish();
        }
    }

    /**
     * Removing every pending task keeps the delayed showSplash or a tick from opening
     * ZYGuideActivity after this activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler stays null when the agreement was never accepted, because nothing was scheduled.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
