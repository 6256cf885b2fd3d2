package android.support.v7;

import java.util.ArrayList;

/** One category of the catalogue with its games. */
public class q50 {
    public String catName;
    public ArrayList<p50> catArraylist;

    public q50(String catName, ArrayList<p50> catArraylist) {
        this.catName = catName;
        this.catArraylist = catArraylist;
    }

    public String getCatName() {
        return catName;
    }

    public ArrayList<p50> getCatArraylist() {
        return catArraylist;
    }
}
