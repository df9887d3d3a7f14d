/*
 * Builds the home screen: a vertical list from BaseModel.getHotList() and a swipeable banner of
 * quiz pages from BaseModel.getQuestionList(). Each banner page shows a picture and two answer
 * buttons. A tap sets which of the two is checked and highlighted, unchecks the other, and adds or
 * removes curPosition in two answer sets. Those sets are made once per initBannerView call and
 * shared by the click listeners of every page. The banner gets its holder creator first, then
 * margins, transformer and pages.
 */
package com.lorvirex.android.ysrss.shell.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.ScaleInTransformer;
import com.lorvirex.android.ysrss.shell.MyApplication;
import com.lorvirex.android.ysrss.shell.R;
import com.lorvirex.android.ysrss.shell.adapter.HotListAdapter;
import com.lorvirex.android.ysrss.shell.model.BaseModel;
import com.lorvirex.android.ysrss.shell.util.Util;
import com.lorvirex.android.ysrss.shell.view.CheckableLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ysrs_home_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // The list goes to the adapter before the adapter is attached, and the banner is set up
        // after the list.
        List<BaseModel> list = BaseModel.getHotList();
        RecyclerView recyclerView = view.findViewById(R.id.hot_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        HotListAdapter adapter = new HotListAdapter();
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
        initBannerView(view);
    }


    /**
     * Value added to and removed from the answer sets; it starts at 1 and is shared by every
     * page's listeners.
     */
    private int curPosition = 1;

    private void initBannerView(View view) {
        List<BaseModel> questionList = BaseModel.getQuestionList();
        Banner banner = view.findViewById(R.id.banner);
        // positionSet gathers positions answered with the right button, and positionWrongSet those
        // whose current pick is the wrong one; as sets, repeated taps add no duplicates.
        Set<Integer> positionSet = new HashSet<>();
        Set<Integer> positionWrongSet = new HashSet<>();
        banner.setHolderCreator(new HolderCreator() {
            @Override
            public View createView(Context context, int index, Object data) {
                View view = LayoutInflater.from(context).inflate(R.layout.ysrs_banner_layout, null);
                BaseModel model = questionList.get(index);
                ImageView imageView = view.findViewById(R.id.banner_img);
                // Util.getResource turns the model's pic value into a resource id, which becomes
                // the image background.
                imageView.setBackgroundResource(Util.getResource(context, questionList.get(index).getPic()));
                CheckableLayout rightLayout = view.findViewById(R.id.banner_right_layout);
                TextView tvRight = view.findViewById(R.id.banner_right_tv);
                tvRight.setText(model.getRight_answer());
                LinearLayout rightBgLayout = view.findViewById(R.id.banner_right_bg_layout);
                ImageView rightImg = view.findViewById(R.id.banner_right_icon);


                LinearLayout wrongBgLayout = view.findViewById(R.id.banner_wrong_bg_layout);
                CheckableLayout wrongLayout = view.findViewById(R.id.banner_wrong_layout);
                TextView tvWrong = view.findViewById(R.id.banner_wrong_num);
                tvWrong.setText(model.getWrong_answer());
                ImageView wrongImg = view.findViewById(R.id.banner_wrong_icon);

                rightLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Objects.equals treats two null answers as equal, so a model with no
                        // right answer still takes this branch.
                        if (Objects.equals(questionList.get(index).getRight_answer(), model.getRight_answer())) {
                            // Picking the right answer records curPosition, checks and highlights
                            // the right button with white text and its icon, then resets the wrong
                            // button and removes curPosition from positionWrongSet, so only one
                            // option looks selected.
                            positionSet.add(curPosition);
                            rightLayout.setChecked(true);
                            rightBgLayout.setBackgroundResource(R.mipmap.ysrs_right_layout_bg);
                            // getResources() needs the fragment attached when the tap happens; on
                            // a detached fragment it throws IllegalStateException.
                            tvRight.setTextColor(getResources().getColor(R.color.white));
                            tvWrong.setTextColor(getResources().getColor(R.color.color_333333));
                            rightImg.setVisibility(View.VISIBLE);


                            wrongLayout.setChecked(false);
                            wrongBgLayout.setBackgroundResource(R.mipmap.ysrs_banner_normal_btn);
                            positionWrongSet.remove(curPosition);
                            wrongImg.setVisibility(View.GONE);
                        } else {
                            wrongBgLayout.setBackgroundResource(R.mipmap.ysrs_right_layout_bg);
                            rightBgLayout.setBackgroundResource(R.mipmap.ysrs_banner_normal_btn);
                            tvRight.setTextColor(getResources().getColor(R.color.color_333333));
                            tvWrong.setTextColor(getResources().getColor(R.color.white));
                            rightImg.setVisibility(View.GONE);

                            rightLayout.setChecked(false);
                            wrongLayout.setChecked(true);
                            positionWrongSet.add(curPosition);
                            wrongImg.setVisibility(View.VISIBLE);


                        }
                    }
                });

                wrongLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking the wrong answer highlights the wrong button and adds
                        // curPosition to positionWrongSet; positionSet is not touched, so an
                        // earlier right pick stays recorded there.
                        if (Objects.equals(questionList.get(index).getWrong_answer(), model.getWrong_answer())) {
                            wrongBgLayout.setBackgroundResource(R.mipmap.ysrs_wrong_layout_bg);
                            rightBgLayout.setBackgroundResource(R.mipmap.ysrs_banner_normal_btn);
                            tvRight.setTextColor(getResources().getColor(R.color.color_333333));
                            tvWrong.setTextColor(getResources().getColor(R.color.white));
                            rightImg.setVisibility(View.GONE);

                            rightLayout.setChecked(false);
                            wrongLayout.setChecked(true);
                            positionWrongSet.add(curPosition);
                            wrongImg.setVisibility(View.VISIBLE);
                        } else {
                            rightBgLayout.setBackgroundResource(R.mipmap.ysrs_wrong_layout_bg);
                            wrongBgLayout.setBackgroundResource(R.mipmap.ysrs_banner_normal_btn);
                            tvWrong.setTextColor(getResources().getColor(R.color.color_333333));
                            tvRight.setTextColor(getResources().getColor(R.color.white));
                            rightImg.setVisibility(View.VISIBLE);


                            rightLayout.setChecked(true);
                            wrongLayout.setChecked(false);
                            positionWrongSet.remove(curPosition);
                            wrongImg.setVisibility(View.GONE);
                        }
                    }
                });


                return view;
            }

        });
        // Margins of 20 dp and 10 dp go through Util.dip2px with the application context from
        // MyApplication rather than the fragment's; setPages then hands questionList to the
        // banner, which asks the holder creator above for each page.
        banner.setPageMargin(Util.dip2px(MyApplication.getContext(), 20), Util.dip2px(MyApplication.getContext(), 10))

                .setPageTransformer(true, new ScaleInTransformer())
                .setPages(questionList);

        // Automatic turning is stopped and switched off after the pages are set, so pages change
        // only when swiped.
        banner.stopTurning();
        banner.setAutoPlay(false);
    }
}
