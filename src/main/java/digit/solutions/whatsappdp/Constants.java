/*
 * Holds a single mutable static brand-name string shared across the app.
 */
package digit.solutions.whatsappdp;

public class Constants {

    public static String brandName = "a c m e   a p p s.";

}
