/*
 * Supplies helper methods for Handlebars templates: date formatting, the current time and an
 * ifCond block helper that compares two values with an operator string. ifCond renders the block
 * body through options.fn when the comparison holds and the inverse (else) block otherwise.
 */
package eu.fenvatia.elo.handlebars;

import com.github.jknack.handlebars.Options;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public class HandlebarsHelper {

    public static boolean containsKey(Map<String, Object> data) {
        boolean    ret = false;
        
        return ret;
    }

    /**
     * A new SimpleDateFormat is created on each call, so the pattern can differ each time and no
     * formatter is shared between threads.
     */
    public static String formatDate (Date dat, String fmt) {
        SimpleDateFormat    sdf = new SimpleDateFormat (fmt);
        return sdf.format(dat);
    }
    
    public CharSequence ifCond (Object v1, String operator, Object v2, Options options) throws IOException {
        // Integer and Long are both widened to Long so that a mix compares by value, e.g. Integer
        // 5 and Long 5 are equal; any other type gives null here.
        Long        l1 = (v1 instanceof Integer ? Long.valueOf(((Integer) v1).longValue()) : (v1 instanceof Long ? (Long) v1 : null));
        Long        l2 = (v2 instanceof Integer ? Long.valueOf(((Integer) v2).longValue()) : (v2 instanceof Long ? (Long) v2 : null));
        String      s1 = (v1 instanceof String ? (String)v1 : null);
        String      s2 = (v2 instanceof String ? (String)v2 : null);
        // Unless both values are numbers, equality falls back to Objects.equals, so the string "5"
        // and the number 5 are unequal.
        boolean     eq = (l1!=null && l2!=null) ? l1.equals(l2) : Objects.equals(v1, v2);
        
        switch (operator) {
            // The strict and loose operators behave the same: Integer and Long compare
            // numerically, other values use a null-safe equals.
            case "==":
                return (eq) ? options.fn(this) : options.inverse(this);
            case "!=":
                return (!eq) ? options.fn(this) : options.inverse(this);
            case "===":
                return (eq) ? options.fn(this) : options.inverse(this);
            case "!==":
                return (!eq) ? options.fn(this) : options.inverse(this);
            case "<":
                // Two numbers compare numerically, while two strings compare lexicographically
                // with compareTo, so "10" sorts before "9".
                if (l1!=null && l2!=null)
                    return (l1<l2) ? options.fn(this) : options.inverse(this);
                else if (s1!=null && s2!=null)
                    return (s1.compareTo(s2) < 0) ? options.fn(this) : options.inverse(this);
            case "<=":
                if (l1!=null && l2!=null)
                    return (l1<=l2) ? options.fn(this) : options.inverse(this);
                else if (s1!=null && s2!=null)
                    return (s1.compareTo(s2) <= 0) ? options.fn(this) : options.inverse(this);
            case ">":
                if (l1!=null && l2!=null)
                    return (l1>l2) ? options.fn(this) : options.inverse(this);
                else if (s1!=null && s2!=null)
                    return (s1.compareTo(s2) > 0) ? options.fn(this) : options.inverse(this);
            case ">=":
                if (l1!=null && l2!=null)
                    return (l1>=l2) ? options.fn(this) : options.inverse(this);
                else if (s1!=null && s2!=null)
                    return (s1.compareTo(s2) >= 0) ? options.fn(this) : options.inverse(this);
            // An operator not listed renders an empty string instead of either block.
            default:
                return "";
        }
    }

    /**
     * Returns the moment of the call, so a template can pass it to formatDate.
     */
    public static Date now() {
        return new Date();
    }
}
