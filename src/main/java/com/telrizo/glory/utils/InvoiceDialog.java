/*
 * Collects a company invoice title and taxpayer number in two text fields, prefilled by setView
 * and read back trimmed by the getters. The caller attaches the confirm action through
 * getConfirmBtn.
 */
package com.telrizo.glory.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.telrizo.glory.R;
import com.telrizo.glory.bean.InvoiceInfoBean;

/**
 * Company invoice header and taxpayer number. showDialog() toggles: InvoiceActivity calls it
 * again from the confirm button to close the dialog.
 */
public class InvoiceDialog extends Dialog {
    private EditText nameEt;
    private EditText noEt;
    private Button confirmBtn;

    public InvoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_invoice);
        nameEt = (EditText) findViewById(R.id.invoice_dialog_name_et);
        noEt = (EditText) findViewById(R.id.invoice_dialog_no_et);
        confirmBtn = (Button) findViewById(R.id.invoice_dialog_confirm_btn);
    }

    public Button getConfirmBtn() {
        return confirmBtn;
    }

    public String getCompanyName() {
        // Trimmed so that spaces typed around the value are not passed on.
        return nameEt.getText().toString().trim();
    }

    public String getCompanyNo() {
        return noEt.getText().toString().trim();
    }

    /**
     * Overwrites whatever the user has typed with the stored title and number.
     */
    public void setView(InvoiceInfoBean bean) {
        nameEt.setText(bean.getInvoice_title());
        noEt.setText(bean.getInvoice_number());
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }
}
