/*
 * Stores small integers in the private preferences file "myCache": a counter under "ADS" and the
 * last viewed PDF page under "page". The PDF screen reads the page when it starts and writes it on
 * back press.
 */
package com.pelveno.fanidaratlmawakif;

import android.content.Context;
import android.content.SharedPreferences;

class SaveData {
    Context context ;
    public int ads;

    public SaveData (Context c) {
        context=c ;
    }
    public int loadAds(){
        return context.getSharedPreferences("myCache", Context.MODE_PRIVATE).getInt("ADS",1);
    }
    // cycles the stored counter through 1..3
    public void saveAds() {
        // Example: with nothing stored, loadAds gives 1, so 2 is written; a stored 3 wraps back to
        // 1.
        ads = loadAds();
        if (ads < 3) {
            ads = ads + 1;
        }else {
            ads=1;
        }
        sharedPreferences = context.getSharedPreferences("myCache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorRef = sharedPreferences.edit();
        editorRef.putInt("ADS",ads);
        editorRef.commit();

    }
    SharedPreferences sharedPreferences ;
    void savePage(int page){

        sharedPreferences = context.getSharedPreferences("myCache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorRef = sharedPreferences.edit();
        editorRef.putInt("page",page);
        editorRef.commit();

    }
    /**
     * Defaults to 0, the first page, until a page has been saved.
     */
    public int getPage(){
        return context.getSharedPreferences("myCache", Context.MODE_PRIVATE).getInt("page",0);
    }
}
