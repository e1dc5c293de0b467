package com.example.accessiblereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.accessiblereader.R;

/** The view binding of R.layout.fragment_bookmarks. */
public final class FragmentBookmarksBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView emptyText;
    public final RecyclerView recyclerView;

    private FrameLayout rootView() {
        return rootView;
    }

    private FragmentBookmarksBinding(FrameLayout rootView, TextView emptyText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView();
    }

    public static FragmentBookmarksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_bookmarks, parent, attachToParent));
    }

    public static FragmentBookmarksBinding bind(View rootView) {
        int id = R.id.emptyText;
        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new FragmentBookmarksBinding((FrameLayout) rootView, emptyText, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
