/*
 * A button that handles its own clicks. Every constructor calls init, which registers the button
 * as its own listener. onClick then branches on the view id.
 */
package com.talnonor.gold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.melvara.companionmode.registration.RegisterAsCompanionActivity;

public class RestoreDatabtn extends Button implements View.OnClickListener {
	public RestoreDatabtn(Context context) {
        super(context);
        init();
    }

    public RestoreDatabtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RestoreDatabtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id equal to the "enable_gold" resource opens RegisterAsCompanionActivity; any other
        // id passes the context to Gold.g.
        if(getId() == Gold.getid("enable_gold")) {
            Gold.startActivity(getContext(), RegisterAsCompanionActivity.class);
        } else {
            Gold.g(getContext());
        }
    }
}
