/*
 * Lets the user edit an order's invoice settings, starting from an InvoiceInfoBean read from the
 * launching Intent's extras under "invoice" and returning it as the activity result. initViews
 * reads the bean and calls setView, which reflects an existing type-2 invoice in the radio images
 * and text fields. The handlers in onViewClicked then change both the invoiceType/invoiceKind
 * fields and the bean. commit validates input only when the bean's invoice type is not 0 and
 * copies mobile and email into the bean. back() then delivers the bean with result code 6 and
 * finishes. The company-title dialog is created once, reused, and writes its title and tax number
 * into the same bean.
 */
package com.telrizo.glory.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.bean.InvoiceInfoBean;
import com.telrizo.glory.utils.InvoiceDialog;
import com.telrizo.glory.utils.ToastUtil;

import java.util.regex.Pattern;

public class InvoiceActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.noinvoice_iv)
    ImageView noInvoiceIv;
    @BindView(R.id.invoice_iv)
    ImageView invoiceIv;
    @BindView(R.id.invoice_layout)
    LinearLayout invoiceLayout;
    @BindView(R.id.checkbox1)
    ImageView checkbox1;
    @BindView(R.id.checkbox2)
    ImageView checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.emall_et)
    EditText emallEt;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.companyname_tv)
    TextView companyNameTv;
    @BindView(R.id.btn_pt_invoice)
    TextView btn_pt_invoice;
    @BindView(R.id.btn_zz_invoice)
    TextView btn_zz_invoice;
    @BindView(R.id.btn_person)
    TextView btn_person;
    @BindView(R.id.btn_company)
    TextView btn_company;
    @BindView(R.id.btn_no)
    TextView btn_no;
    @BindView(R.id.btn_yes)
    TextView btn_yes;
    @BindView(R.id.tv_invoice_notice)
    TextView tv_invoice_notice;
    @BindView(R.id.lt_company_info)
    LinearLayout lt_company_info;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_company_code)
    EditText et_company_code;
    /**
     * Bean that is edited in place and sent back by back(). initViews replaces a missing extra
     * with an empty instance, so the click handlers always have a bean to write to.
     */
    private InvoiceInfoBean invoice;
    /**
     * Mirrors the bean's invoice type, 0 or 2, so the toggle handlers can skip work when that
     * option is already active. It starts at 0, and setView sets it to 2 only when the bean says
     * so.
     */
    private int invoiceType = 0;
    /**
     * Set only by the person/company buttons. commit checks this field, not the bean's kind, to
     * decide whether company name and code are required.
     */
    private int invoiceKind;
    /**
     * Created on the first checkbox2 click and reused for every later one.
     */
    private InvoiceDialog dialog;
    public final static String REGEX_EMAIL = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";

    @Override
    protected int layoutId() {
        return R.layout.activity_invoice;
    }


    /**
     * Only an invoice of type 2 changes the screen: it selects the invoice radio image and shows
     * the details layout. Any other type returns early, leaving the default view and invoiceType
     * at 0. For kind 0 the first kind image is marked. Otherwise the second is marked and the
     * title and tax number appear in one two-line label. Mobile and email are filled in for type 2
     * regardless of kind.
     */
    private void setView(InvoiceInfoBean invoice) {
        if (invoice == null) {
            return;
        }
        if (invoice.getInvoice_type() == 2) {
            invoiceType = 2;
            noInvoiceIv.setImageResource(R.drawable.yuan_defual);
            invoiceIv.setImageResource(R.drawable.yuan_red);
            invoiceLayout.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        if (invoice.getInvoice_kind() == 0) {
            checkbox1.setImageResource(R.drawable.yuan_red);
            checkbox2.setImageResource(R.drawable.yuan_defual);
        } else {
            checkbox2.setImageResource(R.drawable.yuan_red);
            checkbox1.setImageResource(R.drawable.yuan_defual);
            companyNameTv.setText("公司抬头：" + invoice.getInvoice_title() + " \n公司纳税人编号：" + invoice.getInvoice_number());
        }
        mobileEt.setText(invoice.getInvoice_mobile());
        emallEt.setText(invoice.getInvoice_email());
    }

    @Override
    protected void initViews() {
        title.setText("发票信息");
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the drawable's
        // current bounds, so they are fixed here at 50 by 50 pixels before attaching.
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_bg);
        drawable.setBounds(0, 0, 50, 50);
        checkbox3.setCompoundDrawables(drawable, null, null, null);
        // getExtras() is used without a null check, so the activity must be started with an extras
        // bundle; only the "invoice" entry may be absent.
        invoice = getIntent().getExtras().getParcelable("invoice");
        // setView runs before the null replacement, so a missing bean leaves the default screen;
        // an empty bean is then created for later edits.
        setView(invoice);
        if (invoice == null) {
            invoice = new InvoiceInfoBean();
        }
    }

    /**
     * Single handler for every clickable view wired in the binding class. Each branch updates the
     * visuals and then the matching field or bean property.
     */
    @OnClick({R.id.tv_invoice_notice,R.id.btn_person, R.id.btn_company, R.id.btn_zz_invoice, R.id.checkbox1, R.id.checkbox2, R.id.confirm_tv, R.id.invoice_iv, R.id.noinvoice_iv,R.id.btn_no,R.id.btn_yes, R.id.order_list_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shows the company name and code inputs and sets kind 1 in both the bean and
            // invoiceKind, which makes commit require those inputs.
            case R.id.btn_company:
                btn_person.setTextColor(getResources().getColor(R.color.gray_deep));
                btn_company.setTextColor(getResources().getColor(R.color.red1));

                btn_person.setBackgroundResource(R.drawable.bg_solid_corner_gray);
                btn_company.setBackgroundResource(R.drawable.button_jd_select);
                lt_company_info.setVisibility(View.VISIBLE);

                invoice.setInvoice_kind(1);
                invoiceKind = 1;
                break;
            case R.id.btn_person:
                btn_person.setTextColor(getResources().getColor(R.color.red1));
                btn_company.setTextColor(getResources().getColor(R.color.gray_deep));

                btn_person.setBackgroundResource(R.drawable.button_jd_select);
                btn_company.setBackgroundResource(R.drawable.bg_solid_corner_gray);
                lt_company_info.setVisibility(View.GONE);
                invoice.setInvoice_kind(0);
                invoiceKind = 0;
                break;
            case R.id.btn_no:
                btn_yes.setTextColor(getResources().getColor(R.color.gray_deep));
                btn_no.setTextColor(getResources().getColor(R.color.red1));

                btn_yes.setBackgroundResource(R.drawable.bg_solid_corner_gray);
                btn_no.setBackgroundResource(R.drawable.button_jd_select);
                // The btn_no/btn_yes pair changes only invoiceType and the bean, not the radio
                // images or the details layout that noinvoice_iv/invoice_iv toggle.
                if (invoiceType != 0) {
                    invoiceType = 0;
                    invoice.setInvoice_type(0);
                }

                break;
            case R.id.btn_yes:
                btn_yes.setTextColor(getResources().getColor(R.color.red1));
                btn_no.setTextColor(getResources().getColor(R.color.gray_deep));

                btn_yes.setBackgroundResource(R.drawable.button_jd_select);
                btn_no.setBackgroundResource(R.drawable.bg_solid_corner_gray);

                if (invoiceType != 2) {
                    invoiceType = 2;
                    invoice.setInvoice_type(2);
                }
                break;
            // Opens the notice page in the in-app web view with a fixed title.
            case R.id.tv_invoice_notice:
                X5WebviewActivity.go(InvoiceActivity.this," https://m.shop.example/?act=invoice_notice","发票须知");
                break;
            case R.id.btn_zz_invoice:
                // Shows a toast only; no selection state changes.
                ToastUtil.showShort(this, "如需开具增值税专用发票请联系商家。");
                break;
            case R.id.noinvoice_iv:
                if (invoiceType != 0) {
                    invoiceType = 0;
                    noInvoiceIv.setImageResource(R.drawable.yuan_red);
                    invoiceIv.setImageResource(R.drawable.yuan_defual);
                    invoiceLayout.setVisibility(View.GONE);
                    invoice.setInvoice_type(0);
                }
                break;
            case R.id.invoice_iv:
                if (invoiceType != 2) {
                    invoiceType = 2;
                    noInvoiceIv.setImageResource(R.drawable.yuan_defual);
                    invoiceIv.setImageResource(R.drawable.yuan_red);
                    invoiceLayout.setVisibility(View.VISIBLE);
                    invoice.setInvoice_type(2);
                }
                break;
            // Clears the company label and sets the bean to kind 0, but leaves invoiceKind and the
            // stored title and number as they were.
            case R.id.checkbox1:
                checkbox1.setImageResource(R.drawable.yuan_red);
                checkbox2.setImageResource(R.drawable.yuan_defual);
                companyNameTv.setText("");
                invoice.setInvoice_kind(0);
                break;
            case R.id.checkbox2:
                // The switch to kind 1 happens only inside the dialog's confirm listener, so
                // leaving the dialog without confirming keeps the previous kind.
                showInvoiceDialog();
                break;
            case R.id.confirm_tv:
                commit();
                break;
            // Returns the bean as it stands, without the checks commit performs.
            case R.id.order_list_back:
                back();
                break;
        }
    }

    /**
     * Validation runs only for a non-zero invoice type; for type 0 the mobile and email text is
     * still copied into the bean unchecked. For type 2, each of these shows a toast and returns
     * without saving or closing: an empty mobile, a mobile not exactly 11 characters long, a
     * non-empty email failing REGEX_EMAIL, and, when invoiceKind is 1, an empty company name or
     * code. For example, "1380013800" has 10 characters and is rejected.
     */
    private void commit() {
        String mobile = mobileEt.getText().toString().trim();
        String emall = emallEt.getText().toString().trim();
        String company_name = et_company_name.getText().toString().trim();
        String company_code = et_company_code.getText().toString().trim();
        if (invoice.getInvoice_type()!=0){
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showShort(this, "请填写电话号码");
                return;
            }
            if (mobile.length() != 11) {
                ToastUtil.showShort(this, "请输入正确的手机号");
                return;
            }
            if (!TextUtils.isEmpty(emall)) {
                if (!Pattern.matches(REGEX_EMAIL, emall)) {
                    ToastUtil.showShort(this, "请输入正确的邮箱");
                    return;
                }
            }
            if (invoiceKind == 1) {
                if (TextUtils.isEmpty(company_name)) {
                    ToastUtil.showShort(this,"请填写单位名称");
                    return;
                }
                if (TextUtils.isEmpty(company_code)) {
                    ToastUtil.showShort(this,"请填写纳税人识别号");
                    return;
                }
                // These inputs overwrite any title and number entered through the dialog.
                invoice.setInvoice_title(company_name);
                invoice.setInvoice_number(company_code);
            }
        }
        invoice.setInvoice_mobile(mobile);
        invoice.setInvoice_email(emall);
        back();
    }

    /**
     * Packs the bean under the same "invoice" key it was read from and finishes with result code
     * 6, which the caller has to match. Confirm, the toolbar back view and the system back key all
     * end here.
     */
    private void back() {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("invoice", invoice);
        data.putExtras(bundle);
        setResult(6, data);
        finish();
    }

    /**
     * The confirm listener is attached once, when the dialog is created; it reads the activity's
     * invoice field at click time. Each opening refreshes the dialog from the current bean through
     * setView before showing it.
     */
    private void showInvoiceDialog() {
        if (dialog == null) {
            dialog = new InvoiceDialog(this, R.style.loading_dialog);
            dialog.getConfirmBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the title is required; an empty company number is stored as entered.
                    String companyName = dialog.getCompanyName();
                    String companyNo = dialog.getCompanyNo();
                    if (TextUtils.isEmpty(companyName)) {
                        ToastUtil.showShort(InvoiceActivity.this, "请填写公司抬头");
                        return;
                    }
                    invoice.setInvoice_title(companyName);
                    invoice.setInvoice_number(companyNo);
                    invoice.setInvoice_kind(1);
                    companyNameTv.setText("公司抬头：" + companyName + " \n公司纳税人编号：" + companyNo);
                    checkbox1.setImageResource(R.drawable.yuan_defual);
                    checkbox2.setImageResource(R.drawable.yuan_red);
                    dialog.showDialog();
                }
            });
        }
        dialog.setView(invoice);
        dialog.showDialog();

    }

    /**
     * Sends the system back key through back() instead of calling super, so the edited bean is
     * returned with result code 6.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}
