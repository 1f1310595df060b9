/*
 * Holds the spaced-out last part of the label that AppController compares with the package name.
 */
package digit.solutions.whatsappdp;

public class AppLabel {
        public  static  String label = "w h a t s a p p d p";
}
