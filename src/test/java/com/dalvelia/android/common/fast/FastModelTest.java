package com.dalvelia.android.common.fast;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * How a request's URL is made from the caller's URL, its parameters and the base address setting.
 */
public class FastModelTest {

    @After
    public void tearDown() {
        System.clearProperty(FastModel.BASE_PROPERTY);
    }

    @Test
    public void urlGoesOutAsWrittenWithItsPathEncoded() throws Exception {
        assertEquals("http://video.example/api/search/name/%E8%A5%BF%E6%B8%B8",
                FastModel.toRequestUrl(new LinkedHashMap<>(), "http://video.example/api/search/name/西游"));
    }

    @Test
    public void baseSettingReplacesTheOriginAndParametersBecomeTheQuery() throws Exception {
        System.setProperty(FastModel.BASE_PROPERTY, "http://127.0.0.1:8089");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", "2");
        params.put("q", "少年 包");
        assertEquals("http://127.0.0.1:8089/dili/dili/p/1?a=b&page=2&q=%E5%B0%91%E5%B9%B4+%E5%8C%85",
                FastModel.toRequestUrl(params, "https://update.example/dili/dili/p/1?a=b"));
    }
}
