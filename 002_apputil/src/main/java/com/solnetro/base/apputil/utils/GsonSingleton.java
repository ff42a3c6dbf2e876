/*
 * Holds one shared Gson instance, created lazily by getInstance, and wraps it for parsing objects
 * and lists and for writing lists to JSON. The public static gson field is set only inside the
 * constructor, so it stays null until getInstance has run at least once.
 */
package com.solnetro.base.apputil.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonSingleton {

    private  static  GsonSingleton gsonSingleton;

    public  static  Gson gson;

    private GsonSingleton()
    {
        gson = new GsonBuilder().create();
    }

    public static GsonSingleton getInstance()
    {
        if (gsonSingleton == null)
        {
            gsonSingleton = new GsonSingleton();
        }
        return gsonSingleton;
    }

    public <T> T getObject(String str,Class<T> claType)
    {
        return gson.fromJson(str,claType);
    }
    /**
     * Returns whatever Gson produces for the given JSON. The list is typed through an ArrayList
     * token. When claType is null, the token's element type is the unresolved T, and Gson chooses
     * the element types itself.
     */
    public <T> List<T> getObjectLIst(String strArray, Class<T> claType)
    {
        // Build the element type from claType so items are deserialized as T
        Type listType = claType != null
                ? TypeToken.getParameterized(ArrayList.class, claType).getType()
                : new TypeToken<ArrayList<T>>(){}.getType();
        List<T> yourClassList = gson.fromJson(strArray, listType);
        return  yourClassList;
    }
    public <T> String getObjectLIstToString(List<T> list)
    {
        return gson.toJson(list);
    }
}
