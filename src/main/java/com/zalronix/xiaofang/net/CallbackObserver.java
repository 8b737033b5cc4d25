package com.zalronix.xiaofang.net;

import com.zalronix.xiaofang.config.UserSession;

import java.lang.reflect.Method;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes a reply to its ResultCallback. A reply saying the session expired (code 100, or errCode
 * "100" in the older replies) clears the stored session first.
 */
public class CallbackObserver<T> implements Observer<T> {

    private static final String EXPIRED = "100";

    private final ResultCallback<T> callback;

    public CallbackObserver(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (isExpired(t)) {
            UserSession.clear();
        }
        if (callback != null) {
            callback.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            String msg = e.getMessage();
            callback.onFailure(msg == null ? e.toString() : msg);
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * The beans share no base type, so the code is read through getCode / getErrCode where a bean has them.
     */
    private static boolean isExpired(Object bean) {
        return bean != null && (EXPIRED.equals(read(bean, "getCode")) || EXPIRED.equals(read(bean, "getErrCode")));
    }

    private static String read(Object bean, String getter) {
        try {
            Method method = bean.getClass().getMethod(getter);
            Object value = method.invoke(bean);
            return value == null ? null : String.valueOf(value);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
