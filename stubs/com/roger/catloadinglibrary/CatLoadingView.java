// Stand-in for the CatLoadingView library, which no registry here serves: a support
// DialogFragment that shows a plain spinning progress indicator.
package com.roger.catloadinglibrary;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class CatLoadingView extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(getContext());
    }
}
