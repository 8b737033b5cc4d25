package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalronix.xiaofang.R;

/**
 * 智能组卷: the user picks a subject, and the paper detail screen has the server put a paper
 * together from that subject's questions (paper type 2, no paper given).
 */
public class ZYIntelligentActivity extends BaseActivity {

    private static final int[] SUBJECT_IDS = {196, 197, 198};
    private static final String[] SUBJECT_NAMES = {"技术实务", "综合能力", "案例分析"};

    private RadioGroup subjects;

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent;
    }

    @Override
    public void initData() {
        subjects = findViewById(R.id.intelligent_subjects);
        int subjectId = getIntent().getIntExtra("key_subject_id", 196);
        for (int i = 0; i < SUBJECT_IDS.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setId(SUBJECT_IDS[i]);
            button.setText(SUBJECT_NAMES[i]);
            subjects.addView(button);
        }
        subjects.check(subjectId);
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.intelligent_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZYIntelligentActivity.this, ZYPaperDetailActivity.class);
                intent.putExtra("key_paper_type", 2);
                intent.putExtra("key_subject_id", subjects.getCheckedRadioButtonId());
                intent.putExtra("key_type", 1083);
                startActivity(intent);
            }
        });
    }
}
