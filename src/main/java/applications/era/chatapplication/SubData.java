/*
 * Holds six profile values that only the constructor sets and the getters read, so no method
 * changes a profile after it is built.
 */
package applications.era.chatapplication;

import java.io.Serializable;

/**
 * One profile shown on a page. Serializable, since it travels as the "subData" extra.
 */
public class SubData implements Serializable {

    /**
     * Compared in the tests with the resource id the page's drawable was created from, so it holds
     * a drawable resource id.
     */
    private int image;
    private String name;
    private String address;
    private int age;
    private String forWhat;
    private String phone;

    /**
     * No argument is checked, and null strings are stored as given.
     */
    public SubData(int image, String name, String address, int age, String forWhat, String phone) {
        this.image = image;
        this.name = name;
        this.address = address;
        this.age = age;
        this.forWhat = forWhat;
        this.phone = phone;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public String getForWhat() {
        return forWhat;
    }

    public String getPhone() {
        return phone;
    }
}
