/*
 * Holds one parsed index-file row as an ordered list of attributes. toString joins each
 * attribute's text with a trailing dash, so attributes A and B print as A-B-.
 */
package com.brivetor.au.migration.model;

import java.util.ArrayList;
import java.util.List;

public class CSVRow {
    private List<CSVRowAttr> csvRowAttrs = new ArrayList<CSVRowAttr>();    

    public List<CSVRowAttr> getCsvRowAttrs() {
        return csvRowAttrs;
    }

    public void setCsvRowAttrs(List<CSVRowAttr> csvRowAttrs) {
        this.csvRowAttrs = csvRowAttrs;
    }    
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for(CSVRowAttr rowAttr : csvRowAttrs){
            sb.append(rowAttr);
            sb.append("-");
        }
        return sb.toString();
    }
}
