/*
 * Shows the credit grade as whole stars out of five and the credit score as text, both read from
 * intent extras; a missing extra shows as 0.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

/**
 * 类描述：信用等级界面（MyInfoAct 传入 "grade" 等级与 "Score" 分数）
 */
public class CreditratingAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditrating);
        setTitleBar(txtTitle, "信用等级", null);

        // The casts expect an Integer grade and a Float score; a value of another type would throw
        // ClassCastException.
        Integer grade = (Integer) getIntent().getSerializableExtra("grade");
        Float score = (Float) getIntent().getSerializableExtra("Score");
        RatingBar gradeRating = (RatingBar) findViewById(R.id.rating_grade);
        gradeRating.setNumStars(5);
        gradeRating.setStepSize(1);
        // A step size of 1 snaps the rating to whole stars, so a grade of 3 fills three of five.
        gradeRating.setRating(grade == null ? 0 : grade);
        TextView scoreText = (TextView) findViewById(R.id.txt_score);
        // The score prints as Java renders a Float, e.g. 85.0; a missing score shows as 0.
        scoreText.setText("信用分数：" + (score == null ? 0 : score));
    }
}
