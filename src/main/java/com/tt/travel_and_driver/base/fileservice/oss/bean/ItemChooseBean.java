package com.tt.travel_and_driver.base.fileservice.oss.bean;

/**
 * One entry of a choice list: its id and the name shown.
 */
public class ItemChooseBean {
    private int id;
    private String name;

    public ItemChooseBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // The choice dialog shows an item by its text.
    @Override
    public String toString() {
        return name;
    }
}
