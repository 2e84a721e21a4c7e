package com.brivetor.au.migration.model;

/**
 * CSVRowAttr holds the value one group takes on one line of the index file, with the group's
 * index, name and type.
 */
public class CSVRowAttr {
    /**
     * index copies the group's index_position; 100 or more means the value was not read from a CSV
     * column.
     */
    private int index;
    private String eloGroupName;
    private String type;
    /**
     * value is null for groups without a column and when a conditional value could not be read;
     * QueryHelper then binds SQL NULL.
     */
    private String value;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getEloGroupName() {
        return eloGroupName;
    }

    public void setEloGroupName(String eloGroupName) {
        this.eloGroupName = eloGroupName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The format is index:name:type:value, like Group's.
     */
    public String toString() {
        return index + ":" + eloGroupName + ":" + type + ":" + value;
    }
}
