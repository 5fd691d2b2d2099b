/*
 * Shared no-argument hooks: a network-error notice, and showing or dismissing a loading dialog.
 */
package com.telrizo.glory.view;

public interface BaseInterface {
    public void showInternetError();

    public void showDownloadingDialog();

    public void dismissDownloadingDialog();
}
