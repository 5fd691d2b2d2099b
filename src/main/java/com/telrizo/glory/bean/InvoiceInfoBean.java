/*
 * Holds invoice details as two ints and four Strings and makes them Parcelable, so Android can
 * pass an instance between components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a Parcel is read back in sequence with no field names. The
 * String fields start as empty strings rather than null, but the setters accept null, and a null
 * written to the parcel reads back as null.
 */
package com.telrizo.glory.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceInfoBean implements Parcelable {

    private int invoice_type;
    private int invoice_kind;
    /**
     * The empty-string defaults hold only for a new instance; the Parcel constructor overwrites
     * them with whatever was written.
     */
    private String invoice_title = "";
    private String invoice_number = "";
    private String invoice_mobile = "";
    private String invoice_email = "";

    public int getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(int invoice_type) {
        this.invoice_type = invoice_type;
    }

    public int getInvoice_kind() {
        return invoice_kind;
    }

    public void setInvoice_kind(int invoice_kind) {
        this.invoice_kind = invoice_kind;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public String getInvoice_mobile() {
        return invoice_mobile;
    }

    public void setInvoice_mobile(String invoice_mobile) {
        this.invoice_mobile = invoice_mobile;
    }

    public String getInvoice_email() {
        return invoice_email;
    }

    public void setInvoice_email(String invoice_email) {
        this.invoice_email = invoice_email;
    }

    public InvoiceInfoBean() {
    }

    /**
     * Reads two ints, then four Strings, in the exact order writeToParcel writes them; reordering
     * either side shifts every later value into the wrong field.
     */
    protected InvoiceInfoBean(Parcel in) {
        invoice_type = in.readInt();
        invoice_kind = in.readInt();
        invoice_title = in.readString();
        invoice_number = in.readString();
        invoice_mobile = in.readString();
        invoice_email = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(invoice_type);
        dest.writeInt(invoice_kind);
        dest.writeString(invoice_title);
        dest.writeString(invoice_number);
        dest.writeString(invoice_mobile);
        dest.writeString(invoice_email);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors or other special objects.
        return 0;
    }

    public static final Creator<InvoiceInfoBean> CREATOR = new Creator<InvoiceInfoBean>() {
        @Override
        public InvoiceInfoBean createFromParcel(Parcel in) {
            return new InvoiceInfoBean(in);
        }

        @Override
        public InvoiceInfoBean[] newArray(int size) {
            return new InvoiceInfoBean[size];
        }
    };
}
