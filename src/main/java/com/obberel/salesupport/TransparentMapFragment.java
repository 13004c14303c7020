/*
 * Map fragment that lays a transparent FrameLayout, sized to match the parent, over the view its
 * superclass creates. newInstance returns a plain new instance.
 */
package com.obberel.salesupport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapFragment;

public class TransparentMapFragment extends MapFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout =  super.onCreateView( inflater, container, savedInstanceState);

        //Create a frame layout
        FrameLayout frameLayout = new FrameLayout(getActivity());
        //Set the background color
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ((ViewGroup) layout).addView(frameLayout,new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }
    public static TransparentMapFragment newInstance(String title) {
        TransparentMapFragment frag = new TransparentMapFragment();
        return frag;
    }

}
