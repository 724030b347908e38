// Stand-in for the content SDK, which can't be had: a content page showing one word on a colour.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

/**
 * Unlike the real content SDK's pages, which load content, this page only shows the word from its
 * arguments, centred in white on the argument colour.
 */
public class DPPlaceholderFragment extends Fragment {
    static DPPlaceholderFragment newInstance(String word, String color) {
        Bundle args = new Bundle();
        args.putString("word", word);
        args.putString("color", color);
        DPPlaceholderFragment f = new DPPlaceholderFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        TextView view = new TextView(inflater.getContext());
        view.setText(args.getString("word"));
        view.setTextColor(Color.WHITE);
        view.setTextSize(28);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor(args.getString("color")));
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return view;
    }
}
