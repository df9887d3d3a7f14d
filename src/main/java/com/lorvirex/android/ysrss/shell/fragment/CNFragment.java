/*
 * Inflates the layout and fills two RecyclerViews, each with its own adapter and a list from
 * BaseModel's static getters. onCreateView calls initView, which sets up the first grid and then
 * calls initCnFemaleView for the second, so both grids are ready before the view is returned.
 */
package com.lorvirex.android.ysrss.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvirex.android.ysrss.shell.R;
import com.lorvirex.android.ysrss.shell.adapter.CnFemaleListAdapter;
import com.lorvirex.android.ysrss.shell.adapter.CnMaleListAdapter;
import com.lorvirex.android.ysrss.shell.model.BaseModel;

import java.util.List;

/**
 * Shows two 2-column grids built from the male and female lists.
 */
public class CNFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ysrs_cn_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        List<BaseModel> list = BaseModel.getCnMaleStarsList();
        RecyclerView recyclerView = view.findViewById(R.id.cn_male_rv);
        // Span count 2 lays items out two per row, e.g. 5 items fill three rows with one cell
        // empty in the last.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        CnMaleListAdapter adapter = new CnMaleListAdapter();
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
        initCnFemaleView(view);
    }

    private void initCnFemaleView(View view) {
        // Repeats the first grid's setup against cn_female_rv, with the female list and its own
        // adapter.
        List<BaseModel> list = BaseModel.getCnFemaleStarsList();
        RecyclerView recyclerView = view.findViewById(R.id.cn_female_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        CnFemaleListAdapter adapter = new CnFemaleListAdapter();
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
    }
}
