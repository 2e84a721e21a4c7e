/*
 * Helpers that tell numeric object ids from GUID strings: getId turns a numeric string into an
 * Integer and returns null for anything else, and isGuid only checks that the string starts with
 * "(" and ends with ")".
 */
package eu.fenvatia.elo.easyapi.utils;

public class IdUtils {

    public static Integer getId(String idIn) {
        Integer ret = null;
        if (idIn != null) {
            if (StringUtils.isNumeric(idIn)) {
                ret = Integer.parseInt(idIn);
            }
        }
        return ret;
    }

    public static boolean isGuid(String guidIn) {
        boolean ret = false;
        if (!StringUtils.isEmptyString(guidIn)) {
            if (guidIn.startsWith("(") && guidIn.endsWith(")")) {
                ret = true;
            }
        }
        return ret;
    }

}
