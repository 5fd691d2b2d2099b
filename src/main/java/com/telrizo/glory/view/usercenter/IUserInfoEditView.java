/*
 * Profile edit view contract: the view exposes its progress text and avatar view to the caller,
 * and receives nickname results, with the nickname that was sent on success.
 */
package com.telrizo.glory.view.usercenter;

import android.widget.TextView;

import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.view.BaseInterface;
import com.telrizo.glory.widget.CircleImageView;

public interface IUserInfoEditView extends BaseInterface {
    TextView getProcessText();

    CircleImageView getTouxiang();

    void onLoadNickNameSuccess(ResetPswBean bean, String nickname);

    void onLoadNickNameFailed(String msg);
}
