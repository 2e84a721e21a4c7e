/*
 * Collects path strings from child elements p1 through p5 into a five-slot array, each slot taken
 * from that child's value attribute.
 */
package de.brivetor.dm.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class DocInfoPaths implements XmlClass {
	public String[] p1to5 = null;
	/**
	 * Reading needs all five slots, which this constructor provides.
	 */
	public DocInfoPaths(){ 
		p1to5 = new String[5]; 
	}
	public DocInfoPaths(String []p1to5){
		this.p1to5 = p1to5;
	}
	@Override
	public void write(XmlOut out) {
		
	}

	@Override
	public void read(XmlIn in) {
        // Each call handles one child element: p3 fills index 2, p5 fills index 4, and any other
        // child name is ignored.
        if (in.child != null && in.child instanceof XmlIn) {
                XmlIn child = (XmlIn)in.child;
                if (child.attrs != null) {
                	String s = child.attrs.getValue("value");
                	if (child.name.equals("p1")) p1to5[0]=s; 
                	else                         
                	if (child.name.equals("p2")) p1to5[1]=s; 
                	else
                	if (child.name.equals("p3")) p1to5[2]=s; 
                	else
                	if (child.name.equals("p4")) p1to5[3]=s; 
                	else
                	if (child.name.equals("p5")) p1to5[4]=s; 
                }
            }

	}

}
