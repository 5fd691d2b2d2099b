/*
 * Edits the user's profile by uploading a portrait image and by setting the nickname. The upload
 * is a multipart post through OkHttpUtils. It drives a progress text and a portrait image owned by
 * the view, and the view is also cast to Context to read the token and session id, write
 * preferences and show toasts. The progress text's tag holds the path of the file it is showing,
 * and each upload callback compares that tag with its own file, so only the matching upload
 * updates or hides the text. The nickname change uses the inherited Retrofit mService like the
 * other presenters.
 */
package com.telrizo.glory.presenter.usercenter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.utils.MyLog;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.usercenter.IUserInfoEditView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoEditPresenter extends BasePresenter {
    private IUserInfoEditView view;

    public UserInfoEditPresenter(IUserInfoEditView view) {
        this.view = view;
    }

    /**
     * 上传图片
     */
    public void uploadingimg(final File file){
        String url="https://m.shop.example/index.php?app=mobile_member&act=upload_portrait";
        // token and QCP_ID are read with the view used as a Context; the file name is sent both as
        // the "image" form field and as the multipart file name.
        Map<String, String> parms = new HashMap<>();
        parms.put("token", Utils.getToken((Context) view));
        parms.put("QCP_ID", Utils.getSessionId((Context) view));
        parms.put("image", file.getName());
        // The progress text stays visible until the upload for the matching file ends.
        view.getProcessText().setVisibility(View.VISIBLE);
        OkHttpUtils.post().url(url).params(parms).addFile("image",file.getName(),file).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyLog.tlog("info", "error = " + e.getMessage());
                // The view sets the tag, not this code; an older upload whose file no longer
                // matches leaves the text alone, but the failure toast is shown either way.
                String path = (String) view.getProcessText().getTag();
                if(path.equals(file.getPath())){
                    view.getProcessText().setVisibility(View.GONE);
                }
                ToastUtil.showShort((Context) view, "上传失败");
            }

            @Override
            public void onResponse(String s) {
                String path = (String) view.getProcessText().getTag();
                if(path.equals(file.getPath())){
                    view.getProcessText().setVisibility(View.GONE);
                }

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.optString("code");
                    // Only a code of "200" counts as success; any other code shows the server's
                    // msg as a toast.
                    if("200".equals(code)){
                        JSONObject data = jsonObject.optJSONObject("data");
                        String img_path = data.optString("img_path");

                        // The returned img_path is stored under the key "touxiang" so that it
                        // persists beyond this screen, and the portrait is then shown from the
                        // local file rather than loaded from img_path.
                        SpUtils sp = new SpUtils((Context) view);
                        sp.putString("touxiang", img_path);

                        view.getTouxiang().setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                    }else{
                        ToastUtil.showShort((Context) view, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    // A JSON parse error, or a missing data object making the optString call
                    // throw, ends up here and is only printed; the progress text was already
                    // hidden above.
                    e.printStackTrace();
                }
            }

            @Override
            public void inProgress(float progress) {
                MyLog.tlog("info", "progress = " + progress);
                String path = (String) view.getProcessText().getTag();
                if(path.equals(file.getPath())){
                    // progress is treated as a fraction and shown as a whole percent, cut off
                    // rather than rounded: 0.456 becomes 45%.
                    view.getProcessText().setText((int)(progress*100) + "%");
                }
            }
        });
    }

    /**
     * nickname is final so the success callback can return the value that was sent. type is
     * forwarded unchanged.
     */
    public void loadSettingNickName(final String nickname, String token, int type){
        Call<ResetPswBean> call =  mService.loadSettingNickName("mobile_member", "set_user_info",type,nickname,token);
        call.enqueue(new Callback<ResetPswBean>() {

            @Override
            public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                if(view == null){
                    return;
                }

                // The body is forwarded even when it is null for a non-2xx response, so
                // onLoadNickNameSuccess must accept null.
                view.onLoadNickNameSuccess(response.body(), nickname);
            }

            @Override
            public void onFailure(Call<ResetPswBean> call, Throwable t) {
                if(view == null){
                    return;
                }

                view.onLoadNickNameFailed(t.getMessage());
            }
        });
    }

    /**
     * Empty because both results are handled directly in their own callbacks above.
     */
    @Override
    protected void parserJson(Object o) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
