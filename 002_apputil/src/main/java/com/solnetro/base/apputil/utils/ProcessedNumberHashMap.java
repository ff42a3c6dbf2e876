/*
 * Keeps one process-wide cache that maps a number to its processed form. The single instance is
 * created eagerly. Add, get and clear are synchronized on it.
 */
package com.solnetro.base.apputil.utils;

import java.util.Hashtable;

public class ProcessedNumberHashMap {

    private static final ProcessedNumberHashMap ourInstance = new ProcessedNumberHashMap();
    private final Hashtable<String, String> processedNumberHashTable;
    private ProcessedNumberHashMap() {
        processedNumberHashTable = new Hashtable<>();
    }

    public static ProcessedNumberHashMap get() {
        return ourInstance;
    }

    /**
     * A repeated number replaces its earlier value. A null key or value throws
     * NullPointerException, because Hashtable rejects nulls.
     */
    public synchronized void addNumber(String number, String processedNumber){
        processedNumberHashTable.put(number, processedNumber);
    }


    /**
     * Returns null when the number has not been added.
     */
    public synchronized String getNumber(String number){
        return processedNumberHashTable.get(number);
    }

    public synchronized void clear(){
        processedNumberHashTable.clear();
    }

    public int size() {
        return processedNumberHashTable.size();
    }
}
