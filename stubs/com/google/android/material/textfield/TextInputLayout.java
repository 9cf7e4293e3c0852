// Stand-in for Material's TextInputLayout: only the members this app calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public EditText editText;

    public TextInputLayout(Context context) {
        super(context);
    }
}
