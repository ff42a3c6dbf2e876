/*
 * Collects strings in a public list, creates instances through a static factory and renders the
 * list space-separated.
 */
package com.solnetro.base.data.websocketim;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class StringArrayJNI {
    public List<String> list = new ArrayList<String>();

    public void add(String str){
        list.add(str);
    }

    public static StringArrayJNI createObject(){
        return new StringArrayJNI();
    }

    @NonNull
    @Override
    public String toString() {
        // Each entry is followed by a space, so ["a","b"] gives "a b " and an empty list gives no
        // characters.
        String s = "";

        for (String l:list) {
            s += l + " ";
        }

        return s;
    }
}
