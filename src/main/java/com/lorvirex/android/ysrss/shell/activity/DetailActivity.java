/*
 * Fills one detail screen from the intent that the list adapters build: a serialized BaseModel
 * under "data" and an int under "type". When a model is present, the title bar gets its title and
 * the type picks one of two sections to reveal and fill. Type 0 fills the cn section with country,
 * works and intro as given. Type 1 fills the foreign section, which adds an award line and labels
 * country and works. The back control finishes the activity.
 */
package com.lorvirex.android.ysrss.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvirex.android.ysrss.shell.R;
import com.lorvirex.android.ysrss.shell.model.BaseModel;
import com.lorvirex.android.ysrss.shell.util.Util;

public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysrs_activity_detail);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title = findViewById(R.id.app_title_bar);
        LinearLayout cnLayout = findViewById(R.id.cn_layout);
        ImageView ivCn = findViewById(R.id.cn_detail_iv);
        TextView countryCn = findViewById(R.id.cn_detail_country);
        TextView worksCn = findViewById(R.id.cn_detail_works);
        TextView introCn = findViewById(R.id.cn_detail_intro);
        LinearLayout foreignLayout = findViewById(R.id.foreign_layout);
        ImageView iv = findViewById(R.id.detail_iv);
        TextView country = findViewById(R.id.detail_country);
        TextView works = findViewById(R.id.detail_works);
        TextView award = findViewById(R.id.detail_award);
        TextView intro = findViewById(R.id.detail_intro);
        Intent intent = getIntent();
        // The adapters put the type into a Bundle passed through putExtras, which merges it into
        // the intent extras, so getIntExtra reads it here; -1 is returned when the extra is
        // absent.
        int type = intent.getIntExtra("type", -1);
        BaseModel baseModel = (BaseModel) intent.getSerializableExtra("data");
        // With no model nothing is bound, not even the title, so the layout stays as inflated.
        if (baseModel != null) {
            title.setText(baseModel.getTitle());
            // Any other type, such as the -1 fallback, matches no case, so only the title is set
            // and neither section is made visible.
            switch (type) {
                case 0:
                    cnLayout.setVisibility(View.VISIBLE);
                    ivCn.setBackgroundResource(Util.getResource(this, baseModel.getPic()));
                    Util.setImageRound(ivCn, 23.0F);
                    countryCn.setText(baseModel.getCountry());
                    worksCn.setText(baseModel.getWorks());
                    introCn.setText(baseModel.getIntro());
                    break;
                case 1:
                    foreignLayout.setVisibility(View.VISIBLE);
                    iv.setBackgroundResource(Util.getResource(this, baseModel.getPic()));
                    Util.setImageRound(iv, 23.0F);
                    // Only this section adds label prefixes in code; the cn section above sets
                    // country and works bare.
                    country.setText("国家：" + baseModel.getCountry());
                    works.setText("作品：" + baseModel.getWorks());
                    award.setText(baseModel.getAward());
                    intro.setText(baseModel.getIntro());
                    break;
            }
        }

    }

}
