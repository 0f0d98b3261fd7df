package app.doctor.core.net;

import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.bridavo.doctor.base.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the Java calls of DoctorApi: a successful BaseResponse goes to onSuccess, a refused
 * one or a failed call shows its message (on the main thread: RetrofitClient's callback executor).
 * Nothing is delivered once the given lifecycle (if any) is destroyed.
 */
public abstract class ApiCallback<T> implements Callback<BaseResponse<T>> {

    private final Lifecycle lifecycle;

    public ApiCallback(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public abstract void onSuccess(BaseResponse<T> response);

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        if (isDestroyed()) return;
        BaseResponse<T> body = response.body();
        if (body != null && body.isSuccess()) {
            onSuccess(body);
        } else {
            ToastUtils.showShort(body != null ? body.getErrorMsg() : "请求失败(" + response.code() + ")");
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        if (isDestroyed()) return;
        ToastUtils.showShort("网络异常，请稍后重试");
    }

    private boolean isDestroyed() {
        return lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED;
    }
}
