package com.zalronix.xiaofang.activity;

import android.content.Intent;

/**
 * The first-time profile form of a new user: the personal data form, which leads on to the home screen,
 * where the new user may enter an invite code.
 */
public class FirstInfoAlterActivity extends ZYPersonalDataActivity {

    @Override
    protected void onSaved() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("key_newuser", true);
        intent.putExtra("loginInvite", 1);
        startActivity(intent);
        finish();
    }
}
