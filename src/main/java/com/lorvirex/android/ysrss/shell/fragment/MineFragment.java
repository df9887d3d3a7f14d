/*
 * Wires the three rows of this screen so each opens WebViewActivity with a page address from
 * Constant under the "webUrl" extra.
 */
package com.lorvirex.android.ysrss.shell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvirex.android.ysrss.shell.R;
import com.lorvirex.android.ysrss.shell.activity.WebViewActivity;
import com.lorvirex.android.ysrss.shell.constant.Constant;

public class MineFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ysrs_mine_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Each tap builds a new Intent and starts the activity again; getContext() and
        // startActivity need the fragment attached, or startActivity throws IllegalStateException.
        view.findViewById(R.id.private_layout).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("webUrl", Constant.privacyUrl);
            startActivity(intent);
        });
        // Same pattern as the privacy row, with serviceUrl; only the extra value differs between
        // the three rows.
        view.findViewById(R.id.user_layout).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("webUrl", Constant.serviceUrl);
            startActivity(intent);

        });
        view.findViewById(R.id.feedback_layout).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("webUrl", Constant.feedbackUrl);
            startActivity(intent);

        });
    }
}
