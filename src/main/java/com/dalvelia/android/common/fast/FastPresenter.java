package com.dalvelia.android.common.fast;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Sends a screen's requests through its {@link FastModel} and hands each reply to the screen on
 * the main thread. Replies that arrive after {@link #detach()} are dropped.
 */
public class FastPresenter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private FastModel mModel;
    private FastContract.IView mView;

    public void setVM(FastModel model, FastContract.IView view) {
        mModel = model;
        mView = view;
    }

    public void detach() {
        mView = null;
    }

    public void get(Map<String, String> params, String url) {
        get(params, url, true);
    }

    /**
     * @param params    sent as query parameters
     * @param showLoading whether the caller wants a loading indicator; this app shows none
     */
    public void get(Map<String, String> params, final String url, boolean showLoading) {
        mModel.get(params, url, new FastModel.Callback() {
            @Override
            public void onSuccess(final JSONObject json) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null) {
                            mView.onSuccess(json, url);
                        }
                    }
                });
            }

            @Override
            public void onError(final String error) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null) {
                            mView.onError(error, url);
                        }
                    }
                });
            }
        });
    }
}
