/*
 * Describes a tree of groups read from a JSON asset. Each node has a name, a count, a list of
 * SignDataDTO entries, child nodes of the same type and image paths. loadTbjqList reads the asset
 * named tbjq through AppUtil and lets Gson fill the public fields by name. Both classes are
 * Serializable, so nodes can be passed as serializable extras.
 */
package com.vr9.cv62.tvl.bean.answer;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.exam.AppUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TbjqBean implements Serializable {

    public String sortName;
    /**
     * Boxed, so it is null when the JSON omits it.
     */
    public Integer signCount;
    public List<SignDataDTO> signData;
    /**
     * Recursive: child nodes have the same shape, and Gson builds as many levels as the JSON
     * holds.
     */
    public List<TbjqBean> sortSon;
    public List<String> sortImages;

    public List<String> getSortImages() {
        return sortImages;
    }

    public List<TbjqBean> getSortSon() {
        return sortSon;
    }

    public String getSortName() {
        return sortName;
    }

    public Integer getSignCount() {
        return signCount;
    }

    public List<SignDataDTO> getSignData() {
        return signData;
    }

    public static class SignDataDTO implements Serializable {
        public String signImg;
        public String signName;
        public String signIntro;
        public String examBaseCode;

        /**
         * Splits on commas and removes CRLF pairs from each piece, so "A1,\r\nB2" gives [A1, B2].
         * An empty string gives a zero-length array instead of the [""] that split would return.
         * Spaces and lone \r or \n stay, so "A1, B2" keeps " B2". A null field throws
         * NullPointerException at isEmpty.
         */
        public String[] getExamBaseCode() {
            if (examBaseCode.isEmpty())
                return new String[0];
            String[] split = examBaseCode.split(",");
            for (int i = 0; i < split.length; i++) {
                split[i] = split[i].replace("\r\n", "");
            }
            return split;
        }

        public String getSignImg() {
            return signImg;
        }

        public String getSignName() {
            return signName;
        }

        public String getSignIntro() {
            return signIntro;
        }
    }

    /**
     * Gson returns null for a null or empty JSON string, so the result can be null. For a List
     * target Gson builds an ArrayList, which is why the declared ArrayList return type matches.
     */
    public static ArrayList<TbjqBean> loadTbjqList(Context context) {
        Gson gson = new Gson();
        String json = AppUtil.loadJsonFromAssets("tbjq", context);
        // The anonymous TypeToken subclass keeps the generic element type, so elements come back
        // as TbjqBean rather than as maps.
        Type type = new TypeToken<List<TbjqBean>>(){}.getType();
        return gson.fromJson(json, type);
    }

}
