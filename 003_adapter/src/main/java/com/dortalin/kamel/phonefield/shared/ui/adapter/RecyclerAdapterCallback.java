/*
 * Declares accessors through which an implementer supplies a Context, a View and an
 * AppCompatActivity.
 */
package com.dortalin.kamel.phonefield.shared.ui.adapter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public interface RecyclerAdapterCallback {
    Context context();
    View view();
    AppCompatActivity activity();
}
