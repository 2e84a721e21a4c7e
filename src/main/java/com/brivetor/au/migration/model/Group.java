/*
 * Describes one configured group by name, type, numeric index, condition name and a migration
 * flag. App passes lists of these to read the index file, build and fill the staging table, and
 * upload. Equality depends on the name alone.
 */
package com.brivetor.au.migration.model;

import java.util.Objects;

public class Group {
    private int index;
    private String groupName;
    private String type = null;
    private String conditionName;
    private boolean isMigrationAttr = false;
    
    public Group(){
        
    }
    
    /**
     * Leaves isMigrationAttr false; the five-argument form sets it.
     */
    public Group(String groupName, String type, int index, String conditionName){
        this.groupName = groupName;
        this.type = type;
        this.index = index;
        this.conditionName = conditionName;
    }
    
    public Group(String groupName, String type, int index, String conditionName, boolean isMigrationAttr){
        this.groupName = groupName;
        this.type = type;
        this.index = index;
        this.conditionName = conditionName;
        this.isMigrationAttr = isMigrationAttr;
    }
    
    public boolean isMigrationAttr() {
        return isMigrationAttr;
    }

    public void setMigrationAttr(boolean isMigrationAttr) {
        this.isMigrationAttr = isMigrationAttr;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }
    
    /**
     * For example, index 2, name Title, no type and condition c give 2:Title:null:c.
     */
    public String toString(){
        return index + ":" + groupName + ":" + type + ":" + conditionName;
    }
    
    /**
     * Only groupName is compared, so groups with the same name but a different index or type count
     * as equal. hashCode hashes that same field, which keeps HashSet and HashMap lookups
     * consistent with equals.
     */
    public boolean equals(Object obj) {
        if (obj instanceof Group) {
            Group grp = (Group) obj;
            return (this.getGroupName().equals(grp.getGroupName())) ? true : false;
        }
        return false;
    }
    
    public int hashCode() {
        return Objects.hash(this.groupName);
    }
    
}
