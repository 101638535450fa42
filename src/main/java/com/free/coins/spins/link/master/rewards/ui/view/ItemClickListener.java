/*
 * Callback for a tapped list entry, passing its view, a position and the bound data object.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View itemView, int position, Object data);
}
