/*
 * Holds the spaced-out first part of the label that AppController builds and compares with the
 * package name.
 */
package digit.solutions.whatsappdp;

public class AppPrefix {
    public  static  String prefix = "d i g i t.";
}
