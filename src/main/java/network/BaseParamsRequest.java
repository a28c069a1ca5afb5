package network;

import android.content.Context;

import app.ads.ErrorMessages;
import app.album.picker.TaskQueueBase;
import com.cy.router.bean.ResponseBean;
import com.google.gson.Gson;

/**
 * The callback of a backend request: reads the reply {code, msg, data} into beanClass and hands
 * it to onSuccess, or calls onFailure with code 0 for a reply that is no such JSON, or with the
 * reply's own code and msg when that code is not 0.
 */
public abstract class BaseParamsRequest<T extends ResponseBean> extends TaskQueueBase {
    public Class<T> beanClass;

    public BaseParamsRequest(Context context) {
        super(context);
    }

    public BaseParamsRequest(Context context, Class<T> beanClass) {
        super(context);
        this.beanClass = beanClass;
    }

    public abstract void onSuccess(T bean);

    @Override
    public final void onSuccess(String result) {
        T bean;
        try {
            bean = new Gson().fromJson(result, beanClass);
        } catch (RuntimeException e) {
            bean = null;
        }
        if (bean == null) {
            onFailure(0, ErrorMessages.getMessage(0));
        } else if (bean.getCode() != 0) {
            onFailure(bean.getCode(), bean.getMsg());
        } else {
            onSuccess(bean);
        }
    }
}
