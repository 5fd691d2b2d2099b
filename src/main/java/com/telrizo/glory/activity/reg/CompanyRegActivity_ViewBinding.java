/*
 * Connects CompanyRegActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching field of the target and routes clicks on the button and the two text
 * views to target.onClick through debouncing listeners. unbind reverses this by clearing the
 * fields and detaching the click listeners, and it may run only once for each binding. The
 * one-argument constructor binds against the decor view of the activity's window.
 */
package com.telrizo.glory.activity.reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class CompanyRegActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind call is detected.
     */
    private CompanyRegActivity target;

    /**
     * The three clickable views are kept here so unbind can still reach them and remove their
     * listeners after the target fields are cleared.
     */
    private View view2131230995;
    private View view2131231545;
    private View view2131231550;

    @UiThread
    public CompanyRegActivity_ViewBinding(CompanyRegActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyRegActivity_ViewBinding(final CompanyRegActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is missing, so every
        // bound id must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.finish_register_btn, "field 'mNext' and method 'onClick'");
        target.mNext = Utils.castView(view, R.id.finish_register_btn, "field 'mNext'", Button.class);
        view2131230995 = view;
        // The debouncing listener ignores a click that arrives right after another one, so rapid
        // taps do not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no clicks are only looked up and cast to their field type.
        target.register_input_name = Utils.findRequiredViewAsType(source, R.id.register_input_name, "field 'register_input_name'", EditText.class);
        target.register_input_username = Utils.findRequiredViewAsType(source, R.id.register_input_username, "field 'register_input_username'", EditText.class);
        target.register_input_psw = Utils.findRequiredViewAsType(source, R.id.register_input_psw, "field 'register_input_psw'", EditText.class);
        target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_agree_protocol, "field 'tv_agree_protocol' and method 'onClick'");
        target.tv_agree_protocol = Utils.castView(view, R.id.tv_agree_protocol, "field 'tv_agree_protocol'", TextView.class);
        view2131231545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
        target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
        view2131231550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_code = Utils.findRequiredViewAsType(source, R.id.register_input_yanzhen, "field 'et_code'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyRegActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNext = null;
        target.register_input_name = null;
        target.register_input_username = null;
        target.register_input_psw = null;
        target.cb_agree = null;
        target.tv_agree_protocol = null;
        target.tv_code = null;
        target.et_code = null;

        // Listeners are removed through the stored views because the target fields were already
        // set to null above.
        view2131230995.setOnClickListener(null);
        view2131230995 = null;
        view2131231545.setOnClickListener(null);
        view2131231545 = null;
        view2131231550.setOnClickListener(null);
        view2131231550 = null;
    }
}
