/*
 * Shows one vertical list whose adapter starts on the male list and switches between the male and
 * female lists as the radio group selection changes.
 */
package com.lorvirex.android.ysrss.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.lorvirex.android.ysrss.shell.R;
import com.lorvirex.android.ysrss.shell.adapter.ForeignListAdapter;
import com.lorvirex.android.ysrss.shell.model.BaseModel;

import java.util.List;

public class ForeignFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ysrs_foreign_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Both lists are fetched once here and captured by the listener, so a tab switch only
        // hands the same adapter another list, with no reload.
        List<BaseModel> maleList = BaseModel.getMaleStarsList();
        List<BaseModel> femaleList = BaseModel.getFemaleStarsList();
        RecyclerView recyclerView = view.findViewById(R.id.foreign_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        ForeignListAdapter adapter = new ForeignListAdapter();
        adapter.setData(maleList);
        recyclerView.setAdapter(adapter);
        RadioGroup rgTab = view.findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            // rb_1 gives the male list and rb_2 the female list; any other checked id, including
            // -1 when the selection is cleared, leaves the adapter as it is.
            switch (checkedId) {

                case R.id.rb_1:
                    adapter.setData(maleList);
                    break;
                case R.id.rb_2:
                    adapter.setData(femaleList);
                    break;
                default:
                    break;
            }
        });

    }

}
