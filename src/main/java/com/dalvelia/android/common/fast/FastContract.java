package com.dalvelia.android.common.fast;

import com.alibaba.fastjson.JSONObject;

/**
 * What a screen that reads the web API receives. Both calls arrive on the main thread.
 */
public interface FastContract {

    interface IView {
        /**
         * @param url the request's URL exactly as the caller passed it
         */
        void onSuccess(JSONObject json, String url);

        /**
         * @param error what went wrong
         * @param url   the request's URL exactly as the caller passed it
         */
        void onError(String error, String url);
    }
}
