package com.raltenia.feifei.toolkit.constant;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Request parameters as JSON text, the plain text that RUtil encrypts.
 */
public class ParamUtil {

    public static String getParam(Map<String, ?> map) {
        return new Gson().toJson(map);
    }
}
