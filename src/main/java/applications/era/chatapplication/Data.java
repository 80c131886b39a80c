/*
 * Builds a fixed in-memory list of ten profile entries, each pairing a drawable resource with a
 * name, city, age, interest text and phone string. MainPhoneActivity reads this list by index to
 * fill its pager pages.
 */
package applications.era.chatapplication;

import java.util.ArrayList;

public class Data {
    /**
     * Holds the entries in insertion order, and the pager shows them in that order, one page per
     * element.
     */
    ArrayList<SubData> arrayList = new ArrayList<>();

    public Data() {
        arrayList.add(new SubData(R.drawable.imge5, "Mira", "Mumbai", 24, "For Kiss", "+1-5550100001"));
        arrayList.add(new SubData(R.drawable.imge4, "Riya", "Mumbai", 25, "For everything", "+1-5550100002"));
        arrayList.add(new SubData(R.drawable.imge6, "Tara", "Mumbai", 23, "For everything", "+1-5550100003"));
        arrayList.add(new SubData(R.drawable.imge2, "Lena", "Goa", 26, "For everything", "+1-5550100004"));
        arrayList.add(new SubData(R.drawable.imge1, "Kavya", "Meerut", 22, "Online Dating", "+1-5550100005"));
        arrayList.add(new SubData(R.drawable.imge8, "Nisha", "Lucknow", 19, "For Love", "+1-5550100004"));
        arrayList.add(new SubData(R.drawable.imge3, "Pooja", "Delhi", 19, "For Love", "+1-5550100005"));
        arrayList.add(new SubData(R.drawable.imge9, "Isha", "Lucknow", 19, "For Love", "+1-5550100003"));
        arrayList.add(new SubData(R.drawable.imge10, "Riya", "Bala", 25, "For everything", "+1-5550100001"));
        arrayList.add(new SubData(R.drawable.imge11, "Zara", "PAPAYA", 25, "For everything", "+1-5550100002"));
    }

    /**
     * Returns the live list rather than a copy, so any change a caller makes to it shows up for
     * every holder of this Data.
     */
    public ArrayList<SubData> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<SubData> arrayList) {
        this.arrayList = arrayList;
    }
}
