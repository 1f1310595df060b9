/*
 * Strips every plain space character (U+0020); tabs and other whitespace are kept.
 */
package digit.solutions.whatsappdp;

public class StringUtil {

    public static String removeSpaces(String str) {
        return str.replace(" ", "");
    }

}
