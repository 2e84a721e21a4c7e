/*
 * Wraps a CounterInfo so it can be written as name and count attributes and filled back from them.
 */
package de.brivetor.am.client.entp;

import de.brivetor.ix.client.CounterInfo;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class CounterInfoXml implements XmlClass {
    public CounterInfo value;

    public CounterInfoXml(CounterInfo value) {
        this.value = value;
    }

    public CounterInfoXml() {
        value = new CounterInfo();
    }

     public void write(XmlOut out) {
        out.elm.attr("name", value.getName()).attr("count", value.getValue());
    }

    public void read(XmlIn in) {
        if (in.attrs != null) {
            // An absent or empty count keeps the current value, and non-numeric text makes
            // Integer.parseInt throw NumberFormatException; the name, by contrast, is copied
            // whatever the lookup returns.
            String s = in.attrs.getValue("count");
            if (s != null)
                if (s.length() != 0)
                    value.setValue(Integer.parseInt(s));
            value.setName(in.attrs.getValue("name"));
        }
    }



}
